/*
 * Picks the home screen's first action and publishes it as one-shot events. init stops at an
 * unseen intro or a logged-out user; otherwise a coroutine checks for an update, and only when
 * none is shown does onCheckedUpdate choose the subscription prompt or loadAds. Each init call
 * emits at most one HomeEvent.
 */
package com.symelix.melomusic.features.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valneria.common.android.Event
import com.valneria.common.android.MutableLiveEvent
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.doOnSuccess
import com.symelix.melomusic.core.data.MeloRepository
import com.symelix.melomusic.core.model.MeloVersionUpdate
import com.symelix.melomusic.core.pref.MeloPref
import com.symelix.melomusic.core.pref.UserAccountHelper
import com.symelix.melomusic.domain.usecase.NotificationSettingUseCase
import com.symelix.melomusic.extensions.emitsEvent
import com.symelix.melomusic.util.AppUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(
    private val meloRepository: MeloRepository,
    private val meloPref: MeloPref,
    private val userAccountHelper: UserAccountHelper,
    private val notificationSettingUseCase: NotificationSettingUseCase
) : ViewModel() {
    internal val _event = MutableLiveEvent<HomeEvent>()
    val event: LiveData<Event<HomeEvent>> = _event

    /**
     * Collects notification settings in viewModelScope, so the collection stops when the view
     * model is cleared.
     */
    init {
        notificationSettingUseCase.notificationSettings.launchIn(viewModelScope)
    }

    fun init(loginProvider: String) {
        // A missing show_intro flag reads as false, so a first run always gets ShowIntro before
        // any login check.
        if (!meloPref.sharedPref.getBoolean("show_intro", false)) {
            _event.emitsEvent(HomeEvent.ShowIntro)
            return
        } else if (!userAccountHelper.isLogIn()) {
            _event.emitsEvent(HomeEvent.GoToLogin)
            return
        }

        viewModelScope.launch {
            val check = meloRepository.checkForUpdates()
            if (check is NetworkResult.Success) {
                val domainUpdate = check.data as MeloVersionUpdate
                // Example: code 40 emits Update and ends the chain; code 39 goes on to
                // onCheckedUpdate.
                if (domainUpdate.code > 39) {
                    _event.emitsEvent(HomeEvent.Update(domainUpdate))
                } else {
                    onCheckedUpdate(loginProvider)
                }
            } else if (check is NetworkResult.Error) {
                onCheckedUpdate(loginProvider) // if error, just continue
            }

            // Runs after the update check whatever its outcome, but only for users who are past
            // the intro and login checks.
            meloRepository.updateToken(AppUtils.getFCMToken())
        }
    }

    private fun onCheckedUpdate(loginProvider: String) {
        // Only a user without a subscription whose loginProvider is exactly mpt gets
        // ShowSubscription, and that user's ads are not loaded.
        if (!userAccountHelper.profileData.hasSubscription &&
            loginProvider == "mpt"
        ) {
            _event.emitsEvent(HomeEvent.ShowSubscription)
            return
        }

        loadAds()
    }

    private fun loadAds() {
        viewModelScope.launch {
            val ads = meloRepository.getAds()
            ads.doOnSuccess {
                _event.emitsEvent(HomeEvent.Ads(it))
            }
        }
    }
}
