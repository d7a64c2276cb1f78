/*
 * Drives the payment screen for either buying an album or subscribing, picked by the payload read
 * from saved state. Construction starts a provider load that turns the Idle state into a model of
 * payment methods, plus plans per method for subscriptions, or into an error. The selection
 * handlers toggle the chosen method and plan inside that loaded state, and pay() reads them back
 * to call the purchase repository endpoint for that method. Outcomes leave as one-shot events on
 * event while state carries the screen model, and a PaymentResult from the payment SDK comes back
 * in through handleKbzResult.
 */
package com.symelix.melomusic.features.payment

import androidx.annotation.DrawableRes
import com.symelix.melomusic.core.model.MeloPayment
import com.symelix.melomusic.design.R
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valneria.common.android.Event
import com.valneria.common.android.MutableLiveEvent
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.UiState
import com.valneria.common.android.emitData
import com.valneria.common.android.emitError
import com.valneria.common.android.extensions.separateComma
import com.torvivel.payment.sdk.PaymentResult
import com.symelix.melomusic.core.data.AuthRepository
import com.symelix.melomusic.core.data.PurchaseRepository
import com.symelix.melomusic.core.model.DingerPayment
import com.symelix.melomusic.core.model.PurchaseType
import com.symelix.melomusic.extensions.emitsEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Maps each payment method to its icon drawable, used when loadProviders builds each
 * PaymentMethodUiModel; any value not listed falls back to -1.
 */
@get:DrawableRes
val MeloPayment.paymentMethodIconRes: Int
    get() = when (this) {
        MeloPayment.Coin -> R.drawable.ic_coin
        MeloPayment.KbzPay -> R.drawable.kpay
        MeloPayment.MPT -> R.drawable.mpt
        MeloPayment.DingerCard -> R.drawable.ic_payment_card
        MeloPayment.DingerOnline -> R.drawable.ic_payment_wallet
        MeloPayment.Apple -> R.drawable.ic_apple
        else -> -1
    }

@HiltViewModel
class PaymentViewModel @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    private val authRepository: AuthRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The non-null assertion throws when the "payload" entry is absent, so the screen must be
     * opened with this argument set.
     */
    val payload: PaymentScreenPayload = savedStateHandle["payload"]!!

    /**
     * Outcomes of payment calls go out as one-shot events rather than as state.
     */
    private val _event = MutableLiveEvent<PaymentEvent>()
    val event: LiveData<Event<PaymentEvent>> = _event

    /**
     * Starts Idle; loadProviders replaces it with the loaded model or an error, and
     * handleKbzResult can later replace it with an error.
     */
    private val _state = MutableStateFlow<UiState<PaymentUiModel>>(UiState.Idle)
    val state: StateFlow<UiState<PaymentUiModel>> = _state

    /**
     * Loading starts as soon as the view model is built, and the payload decides whether album or
     * subscription providers are fetched.
     */
    init {
        loadProviders(payload)
    }

    /**
     * Tapping the already selected method clears it, and any other method replaces it: with KbzPay
     * selected, tapping KbzPay gives null and tapping MPT gives MPT. Calls made while the state is
     * not Success change nothing.
     */
    fun onPaymentSelected(type: MeloPayment) {
        viewModelScope.launch {
            // update retries its lambda if the value changed concurrently, so the lambda only
            // derives a new value and has no side effects.
            _state.update { current ->
                if (current is UiState.Success) {
                    current.copy(
                        data = current.data.copy(
                            mode = when (val mode = current.data.mode) {
                                is PaymentMode.BuyAlbum -> mode.copy(
                                    selectedPaymentMethod = if (current.data.mode.selectedPaymentMethod == type) null else type
                                )
                                // Switching the payment method clears the chosen plan
                                is PaymentMode.Subscribe -> mode.copy(
                                    selectedPaymentMethod = if (current.data.mode.selectedPaymentMethod == type) null else type,
                                    selectedPlanId = null,
                                    hasAutoRenewal = current.data.paymentMethods.firstOrNull { it.type == type }?.canAutoRenew
                                )
                            }
                        )
                    )
                } else current
            }
        }
    }

    /**
     * Tapping the selected plan again clears it. In album mode the plan tap is ignored and the
     * mode is returned unchanged.
     */
    fun onPlanSelected(planId: String) {
        viewModelScope.launch {
            _state.update { current ->
                if (current is UiState.Success) {
                    current.copy(
                        data = current.data.copy(
                            mode = when (val mode = current.data.mode) {
                                is PaymentMode.Subscribe -> mode.copy(
                                    selectedPlanId = if (mode.selectedPlanId == planId) null else planId
                                )
                                is PaymentMode.BuyAlbum -> mode
                            }
                        )
                    )
                } else current
            }
        }
    }

    /**
     * Returns without doing anything unless the state is loaded and a method is chosen.
     */
    fun pay() {
        val data = state.value.successOrNull()?.data ?: return
        val method = data.mode.selectedPaymentMethod ?: return
        when (val mode = data.mode) {
            is PaymentMode.BuyAlbum -> payForAlbum(method, mode.albumId)
            is PaymentMode.Subscribe -> {
                // Subscriptions also need a chosen plan, which onPaymentSelected clears whenever
                // the method changes.
                val plan = mode.selectedPlan ?: return
                payForSubscription(method, plan)
            }
        }
    }

    /**
     * Each method calls its own repository endpoint with the plan id. Coin completes the
     * subscription directly and emits Subscribed. KbzPay, MPT and both Dinger variants only create
     * an order and hand it to the screen, with MPT passing just its web view URL. Any other
     * method, such as Apple, emits nothing.
     */
    private fun payForSubscription(method: MeloPayment, plan: SubscriptionPlanUiModel) {
        viewModelScope.launch {
            when (method) {
                MeloPayment.Coin -> when (val result = purchaseRepository.subscribeWithCoin(plan.id)) {
                    is NetworkResult.Error -> _event.emitsEvent(
                        PaymentEvent.Error(result.exception)
                    )
                    is NetworkResult.Success -> _event.emitsEvent(
                        PaymentEvent.Subscribed(plan.label, plan.days)
                    )
                }
                MeloPayment.KbzPay -> when (val result = purchaseRepository.createSubscriptionOrder(plan.id)) {
                    is NetworkResult.Error -> _event.emitsEvent(
                        PaymentEvent.Error(result.exception)
                    )
                    is NetworkResult.Success -> _event.emitsEvent(
                        PaymentEvent.OrderCreated(result.data)
                    )
                }
                MeloPayment.MPT -> when (val result = purchaseRepository.createMptOrder(plan.id)) {
                    is NetworkResult.Error -> _event.emitsEvent(
                        PaymentEvent.Error(result.exception)
                    )
                    is NetworkResult.Success -> _event.emitsEvent(
                        PaymentEvent.MptOrderCreated(result.data.webViewUrl)
                    )
                }
                MeloPayment.DingerCard -> when (val result = purchaseRepository.createDingerSubscriptionOrder(plan.id, DingerPayment.Card)) {
                    is NetworkResult.Error -> _event.emitsEvent(
                        PaymentEvent.Error(result.exception)
                    )
                    is NetworkResult.Success -> _event.emitsEvent(
                        PaymentEvent.DingerOrderCreated(result.data)
                    )
                }
                MeloPayment.DingerOnline -> when (val result = purchaseRepository.createDingerSubscriptionOrder(plan.id, DingerPayment.Online)) {
                    is NetworkResult.Error -> _event.emitsEvent(
                        PaymentEvent.Error(result.exception)
                    )
                    is NetworkResult.Success -> _event.emitsEvent(
                        PaymentEvent.DingerOrderCreated(result.data)
                    )
                }
                else -> Unit
            }
        }
    }

    /**
     * Mirrors payForSubscription with album endpoints. There is no MPT branch here, so MPT, like
     * Apple, reaches the else branch and emits no event.
     */
    private fun payForAlbum(method: MeloPayment, albumId: String) {
        viewModelScope.launch {
            when (method) {
                MeloPayment.Coin -> when (val result = purchaseRepository.purchaseAlbum(albumId)) {
                    is NetworkResult.Error -> _event.emitsEvent(
                        PaymentEvent.Error(result.exception)
                    )
                    is NetworkResult.Success -> _event.emitsEvent(
                        PaymentEvent.AlbumPurchased
                    )
                }
                MeloPayment.KbzPay -> when (val result = purchaseRepository.createAlbumPurchaseOrder(albumId)) {
                    is NetworkResult.Error -> _event.emitsEvent(
                        PaymentEvent.Error(result.exception)
                    )
                    is NetworkResult.Success -> _event.emitsEvent(
                        PaymentEvent.OrderCreated(result.data)
                    )
                }
                MeloPayment.DingerCard -> when (val result = purchaseRepository.createDingerAlbumPurchaseOrder(albumId, DingerPayment.Card)) {
                    is NetworkResult.Error -> _event.emitsEvent(
                        PaymentEvent.Error(result.exception)
                    )
                    is NetworkResult.Success -> _event.emitsEvent(
                        PaymentEvent.DingerOrderCreated(result.data)
                    )
                }
                MeloPayment.DingerOnline -> when (val result = purchaseRepository.createDingerAlbumPurchaseOrder(albumId, DingerPayment.Online)) {
                    is NetworkResult.Error -> _event.emitsEvent(
                        PaymentEvent.Error(result.exception)
                    )
                    is NetworkResult.Success -> _event.emitsEvent(
                        PaymentEvent.DingerOrderCreated(result.data)
                    )
                }
                else -> Unit
            }
        }
    }

    /**
     * The repository is queried by purchase type. Each returned provider becomes one payment
     * method, kept in server order.
     */
    private fun loadProviders(payload: PaymentScreenPayload) {
        viewModelScope.launch {
            val type = when (payload) {
                is PaymentScreenPayload.BuyAlbum -> PurchaseType.Album
                is PaymentScreenPayload.Subscribe -> PurchaseType.Subscription
            }
            when (val result = purchaseRepository.getProviders(type)) {
                is NetworkResult.Success -> {
                    // Local builders filled in the loop and then handed to the UI model.
                    val paymentMethods = mutableListOf<PaymentMethodUiModel>()
                    val plans = mutableMapOf<MeloPayment, List<SubscriptionPlanUiModel>>()

                    result.data.forEach { providerUiModel ->
                        paymentMethods.add(
                            PaymentMethodUiModel(
                                label = providerUiModel.label,
                                description = providerUiModel.description,
                                iconRes = providerUiModel.type.paymentMethodIconRes,
                                type = providerUiModel.type,
                                premiumType = providerUiModel.premiumType
                            )
                        )

                        // Plans are collected only for subscriptions. They are keyed by provider
                        // type, so a later provider of the same type overwrites an earlier one's
                        // plans, while both still appear in the method list.
                        if (payload is PaymentScreenPayload.Subscribe) {
                            // sortedBy is stable: orders 3, 1, 2 come out as 1, 2, 3, and plans
                            // with equal order keep their server order.
                            plans[providerUiModel.type] = providerUiModel.plans.sortedBy {
                                it.order
                            }.map {
                                // The amount is formatted with separateComma for display, and days
                                // is kept so Subscribed events can report the plan length.
                                SubscriptionPlanUiModel(
                                    id = it.id,
                                    label = it.label,
                                    amount = it.amount.separateComma(),
                                    days = it.day
                                )
                            }
                        }
                    }

                    // A subscription starts with the payload's preselected method, no plan and an
                    // unknown auto-renewal flag. An album purchase copies the album details from
                    // the payload.
                    _state.emitData(
                        PaymentUiModel(
                            paymentMethods = paymentMethods,
                            mode = when (payload) {
                                is PaymentScreenPayload.BuyAlbum -> PaymentMode.BuyAlbum(
                                    payload.albumId,
                                    payload.albumImage,
                                    payload.albumName,
                                    payload.albumArtistNames,
                                    payload.albumType,
                                    payload.trackCount,
                                    payload.albumPrice
                                )
                                is PaymentScreenPayload.Subscribe -> PaymentMode.Subscribe(
                                    payload.selectedPaymentMethod,
                                    plans,
                                    hasAutoRenewal = null
                                )
                            },
                        )
                    )
                }
                is NetworkResult.Error -> _state.emitError(result.exception)
            }
        }
    }

    /**
     * Both outcomes read the current state. If the state is not loaded, mode is null and a success
     * emits nothing.
     */
    fun handleKbzResult(result: PaymentResult) {
        viewModelScope.launch {
            when (result) {
                PaymentResult.Success -> {
                    // The purchase kind comes from the stored mode, not from the result.
                    val mode = state.value.successOrNull()?.data?.mode
                    if (mode is PaymentMode.BuyAlbum) {
                        _event.emitsEvent(PaymentEvent.AlbumPurchased)
                    } else if (mode is PaymentMode.Subscribe) {
                        // Refresh the current user before reporting the subscription
                        authRepository.fetchMe()

                        // If no plan is selected at this point, the user is still refreshed but no
                        // Subscribed event is emitted.
                        mode.selectedPlan?.let {
                            _event.emitsEvent(PaymentEvent.Subscribed(it.label, it.days))
                        }
                    }
                }
                is PaymentResult.Failure -> {
                    // This replaces the loaded model, so from here on the selection handlers and
                    // pay() no longer act, since each of them works only on a Success state.
                    _state.value = UiState.Error(result.t)
                    _event.emitsEvent(PaymentEvent.Error(result.t))
                }
            }
        }
    }
}
