/*
 * Drives the code-entry step: it checks a four-character code with the repository and runs a
 * 60-second countdown before another code may be requested. The two flows stay separate. state
 * holds the verify result, while otpState holds resend progress and the timer, which emits the
 * remaining time each second and then a Resend value. The timer starts when the view model is
 * created and restarts after each successful resend, and it is cancelled when the view model is
 * cleared.
 */
package com.symelix.melomusic.features.auth

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.UiState
import com.valneria.common.android.emitData
import com.valneria.common.android.emitError
import com.valneria.common.android.emitLoading
import com.symelix.melomusic.core.data.AuthRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class OtpViewModel @Inject constructor(
    private val authRepository: AuthRepository,
) : ViewModel() {

    private val _state = MutableStateFlow<UiState<Unit>>(UiState.Idle)
    val state: StateFlow<UiState<Unit>> = _state
    private val _otpState = MutableStateFlow<UiState<SendOtpState>>(UiState.Idle)
    val otpState: StateFlow<UiState<SendOtpState>> = _otpState

    /**
     * Holds the timer so onCleared can cancel it; each start replaces the reference.
     */
    private var countDownTimer: CountDownTimer? = null

    init {
        startTimer()
    }

    fun verify(phone: String, otp: String) {
        // Any other length returns without touching state, so a partly typed code sends no
        // request.
        if (otp.length != 4) {
            return
        }

        viewModelScope.launch {
            _state.emitLoading()
            when (val result = authRepository.verifyOtp(phone, otp)) {
                is NetworkResult.Error -> _state.emitError(result.exception)
                is NetworkResult.Success -> _state.emitData(result.data)
            }
        }
    }

    fun resendOtp(phone: String) {
        viewModelScope.launch {
            _otpState.emitLoading()
            when (val result = authRepository.getOtp(phone)) {
                is NetworkResult.Error -> _otpState.emitError(result.exception)
                is NetworkResult.Success -> startTimer()
            }
        }
    }

    private fun startTimer() {
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 59000 ms left gives 59 whole seconds, so minutes 0 and seconds 59,
                // shown as "00:59"; 30500 ms gives "00:30".
                val minutes = (millisUntilFinished / 1000) / 60
                val seconds = (millisUntilFinished / 1000) % 60
                _otpState.emitData(
                    SendOtpState.Timer(
                        String.format(
                            "%02d:%02d",
                            minutes,
                            seconds,
                        )
                    )
                )
            }

            override fun onFinish() {
                _otpState.emitData(SendOtpState.Resend)
            }
        }.start()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops further ticks and the final Resend so nothing is emitted after the view model is
        // gone.
        countDownTimer?.cancel()
    }
}
