/*
 * Checks sign-up input and asks the auth repository to create the account, publishing each step as
 * a UiState that the screen reads from state. signup runs the name, email, password and
 * confirmation checks in that order, and the first failure throws. That exception is caught and
 * emitted as an error. emitLoading is reached only when every check passes. The repository's
 * Success or Error result then becomes the data or error state.
 */
package com.symelix.melomusic.features.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valneria.common.android.NameException
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.UiState
import com.valneria.common.android.emitData
import com.valneria.common.android.emitError
import com.valneria.common.android.emitLoading
import com.symelix.melomusic.core.data.AuthRepository
import com.symelix.melomusic.core.model.UserDomain
import com.symelix.melomusic.util.validators.EmailValidator
import com.symelix.melomusic.util.validators.PasswordValidator

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class RegisterViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val emailValidator: EmailValidator,
    private val passwordValidator: PasswordValidator
) : ViewModel() {

    /**
     * Holds Idle until signup first emits something.
     */
    private val _state = MutableStateFlow<UiState<UserDomain>>(UiState.Idle)
    val state: StateFlow<UiState<UserDomain>> = _state

    /**
     * Each call launches its own coroutine, and nothing cancels or skips a call that is already
     * running.
     */
    fun signup(name: String, email: String, password: String, confirmPassword: String) {
        viewModelScope.launch {
            try {
                // A whitespace-only name such as "   " fails here, before any validator runs.
                if (name.isBlank()) throw NameException.Invalid
                emailValidator.validate(email)
                passwordValidator.validate(password)
                passwordValidator.validateConfirmPassword(password, confirmPassword)
                // Invalid input never gets here, so it never triggers a network request.
                _state.emitLoading()
                when (val result = authRepository.signUp(name, email, password)) {
                    is NetworkResult.Success -> _state.emitData(result.data)
                    is NetworkResult.Error -> _state.emitError(result.exception)
                }
            } catch (t: Throwable) {
                // Catches both validator exceptions and anything thrown by signUp itself.
                _state.emitError(t)
            }
        }

    }


}
