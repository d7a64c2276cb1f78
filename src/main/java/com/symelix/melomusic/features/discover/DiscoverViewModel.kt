/*
 * Holds the discover screen's home data, error events, profile URL, notification flag and
 * greeting. refresh pushes any cached Home into state straight away. It then fetches a fresh Home
 * from the repository in viewModelScope. On success the result is saved to the cache first and
 * then emitted. On failure only an error event is raised, so state keeps the cached or earlier
 * value.
 */
package com.symelix.melomusic.features.discover

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valneria.common.android.Event
import com.valneria.common.android.MutableLiveEvent
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.UiState
import com.valneria.common.android.emitData
import com.symelix.melomusic.core.data.MeloRepository
import com.symelix.melomusic.core.model.Home
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.core.pref.DiscoverCacheUseCase
import com.symelix.melomusic.core.pref.NotificationWatcher
import com.symelix.melomusic.core.pref.UserAccountHelper
import com.symelix.melomusic.extensions.emitsEvent
import com.symelix.melomusic.util.GreetingHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DiscoverViewModel @Inject constructor(
    private val meloRepository: MeloRepository,
    userAccountHelper: UserAccountHelper,
    notificationWatcher: NotificationWatcher,
    private val discoverCacheUseCase: DiscoverCacheUseCase
) : ViewModel() {

    private val _state = MutableStateFlow<UiState<Home>>(UiState.Idle)
    val state: StateFlow<UiState<Home>> = _state

    /**
     * Failures are wrapped in Event rather than held in state, so they never replace the Home
     * being shown.
     */
    val _error = MutableLiveEvent<Throwable>()
    val errorEvent: LiveData<Event<Throwable>> = _error


    /**
     * Each user emission is mapped to its profileUrl. asLiveData collects the flow only while the
     * LiveData has active observers.
     */
    val profileUrl = userAccountHelper.liveUser().map {
        it.profileUrl
    }.asLiveData()

    val hasNewNotifications = notificationWatcher.hasNewNotification()

    private val _greeting = MutableStateFlow("")
    val greeting: StateFlow<String> = _greeting
    fun refresh() {

        // The cache is read synchronously before the network call, so the screen can show stale
        // data at once. When it returns null, state is left unchanged, which is Idle on the first
        // call.
        val cached = discoverCacheUseCase.get()
        cached?.let {
            _state.emitData(it)
        }

        viewModelScope.launch {

            when (val result = meloRepository.getHome()) {
                is NetworkResult.Error -> {
                    _error.emitsEvent(result.exception)
                }

                is NetworkResult.Success -> {

                    // Saving before emitting means the next refresh starts from this latest
                    // successful Home.
                    discoverCacheUseCase.save(result.data)
                    _state.emitData(result.data)
                }
            }
        }
    }



    fun loadGreeting() {
        // The greeting stays an empty string until this is called, and it is recomputed only on
        // each call.
        _greeting.value = GreetingHelper.getGreeting()
    }


    val topChartSongs: MutableLiveData<List<Song>> = MutableLiveData()


}
