/*
 * Connects the password change screen to AuthRepository: updatePassword launches a coroutine in
 * viewModelScope and publishes the repository's outcome on passwordUpdate.
 */
package com.symelix.melomusic.features.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.Result
import com.symelix.melomusic.core.data.AuthRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChangePasswordViewModel @Inject constructor(
    private val authRepository: AuthRepository
) : ViewModel() {

    val passwordUpdate = MutableLiveData<Result<Unit>>()

    fun updatePassword(oldPassword: String, password: String) {
        viewModelScope.launch {
            // Converts NetworkResult into the UI Result type; this code only ever posts Success or
            // Error, never Loading.
            passwordUpdate.value = when (val result = authRepository.updatePassword(oldPassword, password)) {
                is NetworkResult.Success -> Result.Success(result.data)
                is NetworkResult.Error -> Result.Error(result.exception)
            }
        }
    }

}
