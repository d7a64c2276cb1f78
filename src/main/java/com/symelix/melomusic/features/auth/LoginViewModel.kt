/*
 * Signs a user in with email and password and publishes the outcome on a state flow that starts at
 * Idle. login checks both fields with the validators, then moves to loading and calls the
 * repository, mapping its result to data holding the user or to an error. Any exception on the
 * way, from a validator or from the call, also becomes an error state.
 */
package com.symelix.melomusic.features.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val emailValidator: EmailValidator,
    private val passwordValidator: PasswordValidator,
) : ViewModel() {

    private val _state = MutableStateFlow<UiState<UserDomain>>(UiState.Idle)
    val state: StateFlow<UiState<UserDomain>> = _state

    fun login(email: String, password: String) {
        viewModelScope.launch {
            try {
                emailValidator.validate(email)
                passwordValidator.validate(password)

                // Loading is emitted only after both checks pass, so bad input goes straight from
                // the previous state to error and no request is made.
                _state.emitLoading()
                when (val result = authRepository.login(email, password)) {
                    is NetworkResult.Error -> _state.emitError(result.exception)
                    is NetworkResult.Success -> _state.emitData(result.data)
                }
            } catch (err: Throwable) {
                _state.emitError(err)
            }
        }
    }
}
