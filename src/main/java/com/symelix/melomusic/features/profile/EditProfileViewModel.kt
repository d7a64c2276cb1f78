/*
 * Runs the profile update in viewModelScope and turns the repository's NetworkResult into a Result
 * on userUpdate. Each call sets Loading first, then Success(Unit) or an Error that carries the
 * exception.
 */
package com.symelix.melomusic.features.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.Result
import com.symelix.melomusic.core.data.AuthRepository
import com.symelix.melomusic.core.model.ProfileUpdatePayload
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class EditProfileViewModel @Inject constructor(
    private val authRepository: AuthRepository,
) : ViewModel() {
    private val _userUpdate = MutableLiveData<Result<Unit>>()
    /**
     * The MutableLiveData itself is exposed, so callers can also set values on it.
     */
    val userUpdate = _userUpdate

    fun updateUser(
        payload: ProfileUpdatePayload
    ) {
        // viewModelScope runs on the main thread, which allows the direct value assignments below;
        // it is cancelled when the view model is cleared.
        viewModelScope.launch {
            _userUpdate.value = Result.Loading
            _userUpdate.value = when (val response = authRepository.updateUser(payload)) {
                is NetworkResult.Success -> Result.Success(Unit)
                is NetworkResult.Error -> Result.Error(response.exception)
            }
        }
    }
}
