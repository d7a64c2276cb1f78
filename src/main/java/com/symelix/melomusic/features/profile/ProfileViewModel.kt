/*
 * Backs the profile screen. Each public method launches a coroutine in viewModelScope, calls one
 * repository and turns its NetworkResult into state the UI observes. Profile and avatar outcomes
 * land in LiveData as Result values, the update check writes a StateFlow, and the outcomes of
 * unsubscribing and account deletion go out as one-shot ProfileEvent values through event. The
 * methods don't depend on each other's order, and pending work is cancelled when the ViewModel is
 * cleared.
 */
package com.symelix.melomusic.features.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valneria.common.android.MutableLiveEvent
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.Result
import com.valneria.common.android.doOnSuccess
import com.symelix.melomusic.core.data.AuthRepository
import com.symelix.melomusic.core.data.MeloRepository
import com.symelix.melomusic.core.data.PurchaseRepository
import com.symelix.melomusic.core.model.MeloVersionUpdate
import com.symelix.melomusic.core.model.UserDomain
import com.symelix.melomusic.extensions.emitsEvent
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ProfileViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val meloRepository: MeloRepository,
    private val purchaseRepository: PurchaseRepository
) : ViewModel() {

    /**
     * Unset until getProfile finishes; then it holds Success with the user or Error with the
     * exception.
     */
    val profileResult = MutableLiveData<Result<UserDomain>>()
    /**
     * Carries Unit on success, because the upload returns no data worth showing.
     */
    val uploadAvatarResult = MutableLiveData<Result<Unit>>()
    /**
     * Null before the first check, after a failed check, and when the reported code is 39 or
     * lower.
     */
    val versionUpdateState = MutableStateFlow<MeloVersionUpdate?>(null)
    /**
     * One-shot outcomes, so a result such as a deletion is delivered once and not replayed like
     * the LiveData above.
     */
    val event = MutableLiveEvent<ProfileEvent>()

    fun getProfile() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, which is why value can be set directly
            // instead of using postValue.
            when (val result = authRepository.fetchMe()) {
                is NetworkResult.Success -> profileResult.value = Result.Success(result.data)
                is NetworkResult.Error -> profileResult.value = Result.Error(result.exception)
            }
        }
    }

    fun uploadAvatar(file: File) {
        viewModelScope.launch {
            when (val result = authRepository.uploadAvatar(file)) {
                is NetworkResult.Success -> uploadAvatarResult.value = Result.Success(result.data)
                is NetworkResult.Error -> uploadAvatarResult.value = Result.Error(result.exception)
            }
        }
    }

    fun checkForUpdates() {
        viewModelScope.launch {
            // Each call replaces the previous value. For example, Error gives null, a Success with
            // code 40 is kept, and a Success with code 39 becomes null.
            versionUpdateState.value = meloRepository.checkForUpdates().run {
                when (this) {
                    is NetworkResult.Error -> null
                    is NetworkResult.Success -> this.data
                }
            }?.takeIf {
                // Only updates with a version code above 39 are exposed
                it.code > 39
            }
        }
    }

    fun unsubscribeMpt() {
        viewModelScope.launch {
            purchaseRepository.unsubscribeMpt()
                .doOnSuccess {
                    // fetchMe runs in the success block, and its own return value is not read
                    // here.
                    authRepository.fetchMe()
                }
                .let {
                    // Success emits UnsubscribeMptSuccess, and Error emits UnsubscribeMptFailed
                    // carrying the exception so the UI can report it.
                    when (it) {
                        is NetworkResult.Success -> event.emitsEvent(ProfileEvent.UnsubscribeMptSuccess)
                        is NetworkResult.Error -> event.emitsEvent(ProfileEvent.UnsubscribeMptFailed(it.exception))
                    }
                }
        }
    }

    fun deleteAccount() {
        viewModelScope.launch {
            // Only events are emitted here; profileResult and the other state are left unchanged.
            when (val result = authRepository.deleteAccount()) {
                is NetworkResult.Success -> event.emitsEvent(ProfileEvent.DeleteAccountSuccess)
                is NetworkResult.Error -> event.emitsEvent(ProfileEvent.DeleteAccountFailed(result.exception))
            }
        }
    }
}
