/*
 * Loads the user's active subscription into one state flow and maps the repository record to
 * display text, a payment icon and an offered action. loadActiveSubscription emits loading, then
 * replaces the state with success or error. cancelSubscription reads the current success value, so
 * it does nothing until a load has succeeded. A successful MPT unsubscribe reloads the
 * subscription and calls authRepository.fetchMe.
 */
package com.symelix.melomusic.features.profile.subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valneria.common.android.DateUtils
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.UiState
import com.valneria.common.android.doOnSuccess
import com.valneria.common.android.emitLoading
import com.symelix.melomusic.core.data.AuthRepository
import com.symelix.melomusic.core.data.PurchaseRepository
import com.symelix.melomusic.core.model.MeloPayment
import com.symelix.melomusic.core.model.PremiumType
import com.symelix.melomusic.features.payment.paymentMethodIconRes

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ManageSubscriptionViewModel @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    private val authRepository: AuthRepository,
    private val dateUtils: DateUtils,
) : ViewModel() {
    /**
     * Starts as Idle; only this class writes it, and the UI observes the read-only state below.
     */
    private val _state = MutableStateFlow<UiState<ActiveSubscriptionUiModel>>(UiState.Idle)
    val state: StateFlow<UiState<ActiveSubscriptionUiModel>> = _state

    fun loadActiveSubscription() {
        viewModelScope.launch {
            // Loading is set before the request, so any previous success or error is replaced
            // while the call runs.
            _state.emitLoading()

            val result = purchaseRepository.getActiveSubscription()

            _state.value = when (result) {
                is NetworkResult.Success -> {
                    val data = result.data
                    // The same formatted end date feeds every expireDate text.
                    val formattedDate = dateUtils.formatLiveDate(data.endDate)

                    UiState.Success(ActiveSubscriptionUiModel(
                        planLabel = data.planLabel,
                        expireDate = when (data.premiumType) {
                            PremiumType.ONE_TIME -> "Active until: ${formattedDate}."
                            // A subscription that auto-renews shows the next billing date; one
                            // that does not renew reads like a one-time purchase. For example,
                            // SUBSCRIPTION with isAutoRenewal false gives "Active until: <date>."
                            PremiumType.SUBSCRIPTION -> when (data.isAutoRenewal) {
                                true -> "Next billing date: ${formattedDate}."
                                false -> "Active until: ${formattedDate}."
                            }
                        },
                        paymentIconRes = data.paymentMethod.paymentMethodIconRes,
                        paymentMethod = data.paymentMethod,
                        paymentMethodLabel = data.paymentMethodLabel,
                        isAutoRenewal = data.isAutoRenewal,
                        action = when (data.premiumType) {
                            // ONE_TIME offers BUY, an auto-renewing SUBSCRIPTION offers CANCEL,
                            // and a non-renewing SUBSCRIPTION gets null, meaning no action.
                            PremiumType.ONE_TIME -> ActiveSubscriptionAction.BUY
                            PremiumType.SUBSCRIPTION -> when (data.isAutoRenewal) {
                                true -> ActiveSubscriptionAction.CANCEL
                                false -> null
                            }
                        }
                    ))
                }

                is NetworkResult.Error -> UiState.Error(result.exception)
            }
        }
    }

    fun cancelSubscription() {
        // Returns early unless the state holds a loaded subscription.
        val data = state.value.successOrNull()?.data ?: return

        // Only auto-renewing MPT subscriptions can be cancelled here
        if (data.paymentMethod == MeloPayment.MPT && data.isAutoRenewal) {
            unsubscribeMpt()
        }
    }

    /**
     * Only a successful result changes anything; on any other result the state stays as it was.
     */
    private fun unsubscribeMpt() {
        viewModelScope.launch {
            val result = purchaseRepository.unsubscribeMpt()

            result.doOnSuccess {
                // loadActiveSubscription launches its own coroutine and returns at once, so
                // fetchMe starts without waiting for the reload.
                loadActiveSubscription()
                authRepository.fetchMe()
            }
        }
    }
}
