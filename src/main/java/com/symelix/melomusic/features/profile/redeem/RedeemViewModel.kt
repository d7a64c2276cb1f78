/*
 * Redeems a code through the use case and reports the outcome as a one-shot event, setting loading
 * around the call.
 */
package com.symelix.melomusic.features.profile.redeem

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valneria.common.android.MutableLiveEvent
import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.domain.usecase.RedeemUseCase
import com.symelix.melomusic.extensions.emitsEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RedeemViewModel @Inject constructor(private val redeemUseCase: RedeemUseCase): ViewModel() {
    val events = MutableLiveEvent<RedeemEvent>()
    val loading = MutableStateFlow(false)

    fun redeem(code: String) {
        // A blank code, such as "   ", returns before any coroutine starts, so no event is emitted
        // and loading is untouched.
        if (code.isBlank()) return
        viewModelScope.launch {
            loading.value = true
            // Success passes the result data as the message, and failure passes the exception's
            // message, which may be null.
            events.emitsEvent(when (val result = redeemUseCase.execute(code)) {
                is NetworkResult.Success -> RedeemEvent.RedeemSuccess(result.data)
                is NetworkResult.Error -> RedeemEvent.RedeemFailed(result.exception.message)
            })
            loading.value = false
        }
    }
}
