/*
 * Requests a one-time code for a phone number and passes the formatted number on. login validates
 * the raw input, formats it and asks the repository for a code using the formatted value. On
 * success that value is published both as data on the state flow and as a one-shot navigation
 * event. A failed result or any thrown exception becomes an error state.
 */
package com.symelix.melomusic.features.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valneria.common.android.MutableLiveEvent
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.UiState
import com.valneria.common.android.emitData
import com.valneria.common.android.emitError
import com.valneria.common.android.emitLoading
import com.symelix.melomusic.core.data.AuthRepository
import com.symelix.melomusic.extensions.emitsEvent
import com.symelix.melomusic.util.validators.PhoneNumberChecker
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MptLoginViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val phoneNumberChecker: PhoneNumberChecker,
) : ViewModel() {

    private val _state = MutableStateFlow<UiState<String>>(UiState.Idle)
    val state: StateFlow<UiState<String>> = _state
    /**
     * Carries the same formatted number as the data state and is emitted only after the code
     * request succeeds.
     */
    val navigateToOtp = MutableLiveEvent<String>()

    fun login(phone: String) {
        viewModelScope.launch {
            // Reset at the start of every attempt, so an earlier data or error value is cleared
            // before validation runs.
            _state.value = UiState.Idle
            try {
                phoneNumberChecker.validate(phone)
                // Formatting happens only after validation passes, and from here on only the
                // formatted value is used.
                val formattedPhone = phoneNumberChecker.formatPhoneNumber(phone)

                _state.emitLoading()
                when (val result = authRepository.getOtp(formattedPhone)) {
                    is NetworkResult.Error -> _state.emitError(result.exception)
                    is NetworkResult.Success -> {
                        _state.emitData(formattedPhone)
                        navigateToOtp.emitsEvent(formattedPhone)
                    }
                }
            } catch (err: Throwable) {
                _state.emitError(err)
            }
        }
    }
}
