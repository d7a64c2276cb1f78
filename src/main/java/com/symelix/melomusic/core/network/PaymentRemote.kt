/*
 * Wraps the payment endpoints of PaymentService behind PaymentSource and turns each HTTP reply
 * into a domain model inside a NetworkResult. Each public call follows the same ladder: call the
 * service, check the HTTP code, reject a null body, check the body's status through
 * parseErrorFromStatus, then map fields with empty-string, 0, -1 or false defaults. Errors come
 * from mapHttpException or mapGeneralException and are logged with Timber. Only subscribeWithCoin
 * touches shared state: after a successful coin payment it refreshes the stored account through
 * MeloApiService, UserMapper and UserAccountHelper. DateUtils formats the history dates.
 */
package com.symelix.melomusic.core.network

import com.valneria.common.android.DateUtils
import com.valneria.common.android.InvalidDataException
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.doOnSuccess
import com.symelix.melomusic.core.model.ActiveSubscription
import com.symelix.melomusic.core.model.CoinHistory
import com.symelix.melomusic.core.model.DingerPayment
import com.symelix.melomusic.core.model.KbzOrderResult
import com.symelix.melomusic.core.model.MeloPayment
import com.symelix.melomusic.core.model.MptOrderResult
import com.symelix.melomusic.core.model.MptOrderStatus
import com.symelix.melomusic.core.model.PaymentProvider
import com.symelix.melomusic.core.model.PremiumType
import com.symelix.melomusic.core.model.PurchaseHistory
import com.symelix.melomusic.core.model.PurchaseType
import com.symelix.melomusic.core.model.Subscription
import com.symelix.melomusic.core.model.pagination.PaginateData
import com.symelix.melomusic.core.network.mapper.UserMapper
import com.symelix.melomusic.core.network.model.DingerOrderRequest
import com.symelix.melomusic.core.network.model.DingerOrderRequestItem
import com.symelix.melomusic.core.network.model.KbzOrderRequest
import com.symelix.melomusic.core.network.model.KbzOrderRequestItem
import com.symelix.melomusic.core.network.model.KbzOrderResponse
import com.symelix.melomusic.core.network.model.MptOrderRequest
import com.symelix.melomusic.core.network.model.response.ApiStatus
import com.symelix.melomusic.core.network.service.MeloApiService
import com.symelix.melomusic.core.network.service.PaymentService
import com.symelix.melomusic.core.network.utils.mapGeneralException
import com.symelix.melomusic.core.network.utils.mapHttpException
import com.symelix.melomusic.core.network.utils.parseErrorFromStatus
import com.symelix.melomusic.core.pref.UserAccountHelper
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.ResponseBody
import org.json.JSONObject
import timber.log.Timber

/**
 * Payment calls for the KBZ, Dinger and MPT providers, coin payments, history pages, providers and
 * the active subscription. Each method turns every outcome into a NetworkResult: a non-2xx code, a
 * missing body, a failed status inside a 2xx body, or any thrown exception but coroutine
 * cancellation, which is rethrown.
 */
internal class PaymentRemote @Inject constructor(
    val meloApiService: MeloApiService,
    private val paymentService: PaymentService,
    val userAccountHelper: UserAccountHelper,
    val userMapper: UserMapper,
    private val dateUtils: DateUtils,
) : PaymentSource {
    /**
     * Orders an album through KBZ and returns the order info, sign and sign type that mapOrder
     * pulls out of the reply.
     */
    override suspend fun createAlbumPurchaseOrder(id: String): NetworkResult<KbzOrderResult> {
        return try {
            // One createKbzOrder endpoint serves both albums and subscriptions; only the
            // KbzOrderRequestItem variant tells them apart.
            val request = KbzOrderRequest(KbzOrderRequestItem.Album(id))
            val serviceResult = paymentService.createKbzOrder(request)
            val body = serviceResult.body()
            if (serviceResult.isSuccessful) {
                // With no body there is nothing to map, so this returns InvalidDataException
                // before any status check runs.
                if (body == null) return NetworkResult.Error(InvalidDataException())
                // a successful body may still carry a failed api status
                (body as? ApiStatus)?.let { status -> parseErrorFromStatus(status)?.let { return it } }
                // Reached only when the status check found no error; order fields that are absent
                // become empty strings in mapOrder rather than failing.
                NetworkResult.Success(mapOrder(body))
            } else {
                // For a non-2xx reply the body is ignored, and the error is built only from the
                // status code and reason phrase, then logged.
                val error = mapHttpException(serviceResult.code(), serviceResult.message())
                Timber.e(error)
                NetworkResult.Error(error)
            }
        } catch (t: Throwable) {
            // Cancellation must propagate so the caller's coroutine actually stops; catching it
            // here would turn a cancelled call into an ordinary error result.
            if (t is CancellationException) throw t
            // Any other throwable, such as a network or response conversion failure, becomes an
            // error result through mapGeneralException and is logged on the way.
            NetworkResult.Error(mapGeneralException(t).also { Timber.e(it) })
        }
    }

    /**
     * Same flow as createAlbumPurchaseOrder, but the KBZ order is for a subscription plan id.
     */
    override suspend fun createSubscriptionOrder(planId: String): NetworkResult<KbzOrderResult> {
        return try {
            val request = KbzOrderRequest(KbzOrderRequestItem.Subscription(planId))
            val serviceResult = paymentService.createKbzOrder(request)
            val body = serviceResult.body()
            if (serviceResult.isSuccessful) {
                if (body == null) return NetworkResult.Error(InvalidDataException())
                (body as? ApiStatus)?.let { status -> parseErrorFromStatus(status)?.let { return it } }
                NetworkResult.Success(mapOrder(body))
            } else {
                val error = mapHttpException(serviceResult.code(), serviceResult.message())
                Timber.e(error)
                NetworkResult.Error(error)
            }
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            NetworkResult.Error(mapGeneralException(t).also { Timber.e(it) })
        }
    }

    /**
     * Creates a Dinger order for an album and returns only the payment URL from the reply;
     * DingerPayment picks the card or the online endpoint, and both take the same request.
     */
    override suspend fun createDingerAlbumPurchaseOrder(
        id: String,
        type: DingerPayment,
    ): NetworkResult<String> {
        return try {
            val request = DingerOrderRequest(DingerOrderRequestItem.Album(id))
            // The when has no else branch, so it must cover every DingerPayment value; adding a
            // value breaks compilation until it is routed here.
            val serviceResult = when (type) {
                DingerPayment.Card -> paymentService.createDingerCardOrder(request)
                DingerPayment.Online -> paymentService.createDingerOnlineOrder(request)
            }

            val body = serviceResult.body()
            if (serviceResult.isSuccessful) {
                if (body == null) return NetworkResult.Error(InvalidDataException())
                (body as? ApiStatus)?.let { status -> parseErrorFromStatus(status)?.let { return it } }
                // A reply without a url still counts as success and yields an empty string, so the
                // caller receives "" rather than an error.
                NetworkResult.Success(body.url.orEmpty())
            } else {
                val error = mapHttpException(serviceResult.code(), serviceResult.message())
                Timber.e(error)
                NetworkResult.Error(error)
            }
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            NetworkResult.Error(mapGeneralException(t).also { Timber.e(it) })
        }
    }

    /**
     * Subscription counterpart of createDingerAlbumPurchaseOrder; only the request item differs.
     */
    override suspend fun createDingerSubscriptionOrder(
        planId: String,
        type: DingerPayment,
    ): NetworkResult<String> {
        return try {
            val request = DingerOrderRequest(DingerOrderRequestItem.Subscription(planId))
            val serviceResult = when (type) {
                DingerPayment.Card -> paymentService.createDingerCardOrder(request)
                DingerPayment.Online -> paymentService.createDingerOnlineOrder(request)
            }
            val body = serviceResult.body()
            if (serviceResult.isSuccessful) {
                if (body == null) return NetworkResult.Error(InvalidDataException())
                (body as? ApiStatus)?.let { status -> parseErrorFromStatus(status)?.let { return it } }
                NetworkResult.Success(body.url.orEmpty())
            } else {
                val error = mapHttpException(serviceResult.code(), serviceResult.message())
                Timber.e(error)
                NetworkResult.Error(error)
            }
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            NetworkResult.Error(mapGeneralException(t).also { Timber.e(it) })
        }
    }

    /**
     * Flattens a KBZ order reply into KbzOrderResult. The sign type sits two levels deep under
     * response.response, and a field missing at any level becomes an empty string.
     */
    private fun mapOrder(response: KbzOrderResponse): KbzOrderResult {
        return KbzOrderResult(
            response.orderInfo.orEmpty(),
            response.sign.orEmpty(),
            response.response?.response?.signType.orEmpty(),
        )
    }

    /**
     * Buys an album by id in a single call and reports only success or failure; a non-null result
     * from parseErrorFromStatus for the reply's status and message is returned as the error.
     */
    override suspend fun purchaseAlbum(id: String): NetworkResult<Unit> {
        return try {
            val serviceResult = paymentService.purchaseAlbum(id)
            val response = serviceResult.body()
            if (serviceResult.isSuccessful) {
                if (response == null) return NetworkResult.Error(InvalidDataException())
                parseErrorFromStatus(response.status, response.message)?.let { return it }
                // A passing status is not enough: the reply must also name the purchased item,
                // otherwise it is reported as invalid data.
                if (response.itemName != null) {
                    NetworkResult.Success(Unit)
                } else {
                    NetworkResult.Error(InvalidDataException())
                }
            } else {
                val error = mapHttpException(serviceResult.code(), serviceResult.message())
                Timber.e(error)
                NetworkResult.Error(error)
            }
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            NetworkResult.Error(mapGeneralException(t).also { Timber.e(it) })
        }
    }

    /**
     * Pays for a plan with coins. The profile refresh in doOnSuccess runs only after the result is
     * decided and never changes it.
     */
    override suspend fun subscribeWithCoin(planId: String): NetworkResult<Unit> {
        return try {
            val serviceResult = paymentService.subscribe(planId)
            val body = serviceResult.body()
            if (serviceResult.isSuccessful) {
                // The status error is computed before the null check, but the when below tests
                // body == null first, so a missing body always yields InvalidDataException.
                val error = (body as? ApiStatus)?.let { parseErrorFromStatus(it) }
                when {
                    body == null -> NetworkResult.Error(InvalidDataException())
                    error != null -> error
                    else -> NetworkResult.Success(Unit)
                }
            } else {
                val error = mapHttpException(serviceResult.code(), serviceResult.message())
                Timber.e(error)
                NetworkResult.Error(error)
            }
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            NetworkResult.Error(mapGeneralException(t).also { Timber.e(it) })
        }.doOnSuccess {
            // paying with coins changes the balance and premium state, so reload the stored account
            try {
                // A non-2xx profile reply gives a null body, which ends the refresh quietly and
                // leaves the stored account as it was.
                val profile = meloApiService.fetchUserInfo().body() ?: return@doOnSuccess
                userAccountHelper.update(userMapper.map(profile))
            } catch (t: Exception) {
                // A failed refresh is only logged; the coin payment itself has already succeeded,
                // so the method still returns Success.
                Timber.e(mapGeneralException(t))
            }
        }
    }

    /**
     * Loads one page of purchase history, mapping each entry to PurchaseHistory and attaching the
     * server's pagination counters.
     */
    override suspend fun getPurchaseHistory(page: Int): NetworkResult<PaginateData<PurchaseHistory>> {
        return try {
            val serviceResult = paymentService.getPurchaseHistory(page)
            val response = serviceResult.body()
            if (serviceResult.isSuccessful) {
                if (response == null) return NetworkResult.Error(InvalidDataException())
                parseErrorFromStatus(response.status, response.message)?.let { return it }
                // Null entries are dropped and a missing data list becomes empty. Each entry's
                // type is asserted non-null, so one entry without a type throws, and the catch
                // turns the whole page into an error result. Payment service strings map to
                // methods: both applepay and applepayiap become Apple, and anything unrecognised
                // becomes Unknown.
                val list = response.data?.mapNotNull { item ->
                    item?.let { data ->
                        PurchaseHistory(
                            data.id.orEmpty(),
                            data.name,
                            dateUtils.formatPurchaseHistoryDate(data.createdAt),
                            data.amount.toString(),
                            null,
                            PurchaseType.fromValue(data.type!!),
                            when (data.paymentService) {
                                "kbzpay" -> PurchaseHistory.Method.KbzPay
                                "applepay" -> PurchaseHistory.Method.Apple
                                "applepayiap" -> PurchaseHistory.Method.Apple
                                "mpt" -> PurchaseHistory.Method.Mpt
                                "coin" -> PurchaseHistory.Method.Coin
                                else -> PurchaseHistory.Method.Unknown
                            },
                        )
                    }
                } ?: emptyList()
                // The page succeeds only when meta.pagination exists; without it, even a full list
                // is reported as invalid data. Missing counters default to 0, so a pagination of
                // total 42, per_page 20, current_page 3 with no count or total_pages yields count
                // 0 and total_pages 0.
                response.meta?.pagination?.let { p ->
                    NetworkResult.Success(
                        PaginateData(
                            p.total ?: 0,
                            p.per_page ?: 0,
                            p.count ?: 0,
                            p.current_page ?: 0,
                            p.total_pages ?: 0,
                            list
                        )
                    )
                } ?: NetworkResult.Error(InvalidDataException())
            } else {
                val error = mapHttpException(serviceResult.code(), serviceResult.message())
                Timber.e(error)
                NetworkResult.Error(error)
            }
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            NetworkResult.Error(mapGeneralException(t).also { Timber.e(it) })
        }
    }

    /**
     * Loads one page of coin history. Unlike purchase history, each entry gets a display name and
     * a plus or minus sign chosen from its type string.
     */
    override suspend fun getCoinHistory(page: Int): NetworkResult<PaginateData<CoinHistory>> {
        return try {
            val serviceResult = paymentService.getCoinHistory(page)
            val response = serviceResult.body()
            if (serviceResult.isSuccessful) {
                if (response == null) return NetworkResult.Error(InvalidDataException())
                parseErrorFromStatus(response.status, response.message)?.let { return it }
                // Rewards and redeemed codes get Plus and purchases get Minus; for example,
                // "album_reward" gives Reward_Album, Plus and "Album Purchase Reward". Any other
                // type, including null, is kept as Unknown with no sign and an empty name rather
                // than being dropped.
                val list = response.data?.mapNotNull { item ->
                    item?.let { data ->

                        val (type, sign, name) = when (data.type) {
                            "subscription_reward" -> Triple(
                                CoinHistory.Type.Reward_Subscription,
                                CoinHistory.Sign.Plus,
                                "Subscription Reward"
                            )

                            "album_reward" -> Triple(
                                CoinHistory.Type.Reward_Album,
                                CoinHistory.Sign.Plus,
                                "Album Purchase Reward"
                            )

                            "purchase_album" -> Triple(
                                CoinHistory.Type.Purchase_Album,
                                CoinHistory.Sign.Minus,
                                "Purchase Album"
                            )

                            "purchase_subscription" -> Triple(
                                CoinHistory.Type.Purchase_Subscription,
                                CoinHistory.Sign.Minus,
                                "Subscription Fee"
                            )

                            "qr_promo" -> Triple(
                                CoinHistory.Type.Redeem,
                                CoinHistory.Sign.Plus,
                                "Redeemed Code Reward"
                            )

                            else -> Triple(
                                CoinHistory.Type.Unknown,
                                null,
                                ""
                            )
                        }

                        // The name is the fixed English label chosen above, not a name sent by the
                        // server.
                        CoinHistory(
                            data.id.orEmpty(),
                            name,
                            dateUtils.formatPurchaseHistoryDate(data.createdAt),
                            data.amount.toString(),
                            type,
                            sign,
                        )
                    }
                } ?: emptyList()
                // Same pagination rule as getPurchaseHistory: missing meta is an error, and
                // missing counters become 0.
                response.meta?.pagination?.let { p ->
                    NetworkResult.Success(
                        PaginateData(
                            p.total ?: 0,
                            p.per_page ?: 0,
                            p.count ?: 0,
                            p.current_page ?: 0,
                            p.total_pages ?: 0,
                            list
                        )
                    )
                } ?: NetworkResult.Error(InvalidDataException())
            } else {
                val error = mapHttpException(serviceResult.code(), serviceResult.message())
                Timber.e(error)
                NetworkResult.Error(error)
            }
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            NetworkResult.Error(mapGeneralException(t).also { Timber.e(it) })
        }
    }

    /**
     * Starts an MPT order for a plan and returns the payment URL together with the order id that
     * checkMptOrderStatus takes.
     */
    override suspend fun createMptOrder(planId: String): NetworkResult<MptOrderResult> {
        return try {
            val request = MptOrderRequest(MptOrderRequest.Item(planId))
            val response = paymentService.createMptOrder(request)
            val body = response.body()
            if (response.isSuccessful) {
                if (body == null) return NetworkResult.Error(InvalidDataException())
                (body as? ApiStatus)?.let { status -> parseErrorFromStatus(status)?.let { return it } }
                // Both url and orderId are asserted non-null. If either is absent, the resulting
                // exception is caught below and returned as an error result, never as a partial
                // order.
                NetworkResult.Success(
                    MptOrderResult(
                        body.url!!,
                        body.orderId!!,
                    )
                )
            } else {
                val error = mapHttpException(response.code(), response.message())
                Timber.e(error)
                NetworkResult.Error(error)
            }
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            NetworkResult.Error(mapGeneralException(t).also { Timber.e(it) })
        }
    }

    /**
     * Reads an MPT order's state by id. Status "0" maps to Pending and "1" to Success, and any
     * other value, including null, maps to Unknown. All three come back as Success results, so
     * callers tell them apart by the status value, not by Error.
     */
    override suspend fun checkMptOrderStatus(orderId: String): NetworkResult<MptOrderStatus> {
        return try {
            val response = paymentService.checkMptOrder(orderId)
            val body = response.body()
            if (response.isSuccessful) {
                if (body == null) return NetworkResult.Error(InvalidDataException())
                (body as? ApiStatus)?.let { status -> parseErrorFromStatus(status)?.let { return it } }
                NetworkResult.Success(
                    when (body.status) {
                        "0" -> MptOrderStatus.Pending
                        "1" -> MptOrderStatus.Success
                        else -> MptOrderStatus.Unknown
                    }
                )
            } else {
                val error = mapHttpException(response.code(), response.message())
                Timber.e(error)
                NetworkResult.Error(error)
            }
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            NetworkResult.Error(mapGeneralException(t).also { Timber.e(it) })
        }
    }

    /**
     * Cancels the current MPT subscription. Nothing in the reply is read beyond the status check,
     * so any non-null body that passes it counts as success.
     */
    override suspend fun unsubscribeMpt(): NetworkResult<Unit> {
        return try {
            val response = paymentService.unsubscribeMpt()
            val body = response.body()
            if (response.isSuccessful) {
                if (body == null) return NetworkResult.Error(InvalidDataException())
                (body as? ApiStatus)?.let { status -> parseErrorFromStatus(status)?.let { return it } }
                NetworkResult.Success(Unit)
            } else {
                val error = mapHttpException(response.code(), response.message())
                Timber.e(error)
                NetworkResult.Error(error)
            }
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            NetworkResult.Error(mapGeneralException(t).also { Timber.e(it) })
        }
    }

    /**
     * Redeems a code with its hash and, on success, returns the server's message text, or an empty
     * string if there is none.
     */
    override suspend fun redeem(
        code: String,
        hash: String,
    ): NetworkResult<String> {
        // a rejected code comes with its reason in the error body
        val errorHandler: (ResponseBody?) -> NetworkResult.Error? = { errorBody ->
            errorBody?.string()
                ?.let { runCatching { JSONObject(it).optString("message") }.getOrNull() }
                ?.takeIf { it.isNotEmpty() }
                ?.let { NetworkResult.Error(Exception(it)) }
        }
        // errorHandler reads the raw error body once (string() consumes it), parses it as JSON and
        // keeps a non-empty message; for example, {"message":"Code already used"} becomes
        // Error(Exception("Code already used")). Unparsable text, or an empty or missing message,
        // yields null.
        return try {
            val response = paymentService.redeem(code, hash)
            val body = response.body()
            if (response.isSuccessful) {
                if (body == null) return NetworkResult.Error(InvalidDataException())
                (body as? ApiStatus)?.let { status ->
                    parseErrorFromStatus(status)?.let { return errorHandler(null) ?: it }
                }
                // When the status fails, the handler gets no body, so the error from
                // parseErrorFromStatus is the one returned.
                NetworkResult.Success(body.message.orEmpty())
            } else {
                val error = mapHttpException(response.code(), response.message())
                Timber.e(error)
                // The server's own message takes priority; the generic HTTP error is used only
                // when the error body yields no message.
                errorHandler(response.errorBody()) ?: NetworkResult.Error(error)
            }
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            NetworkResult.Error(mapGeneralException(t).also { Timber.e(it) })
        }
    }

    /**
     * Lists the payment providers, with their subscription plans, offered for a purchase type;
     * type.str is passed as the request value.
     */
    override suspend fun getProviders(type: PurchaseType): NetworkResult<List<PaymentProvider>> {
        return try {
            val serviceResult = paymentService.getProviders(type.str)
            val response = serviceResult.body()
            if (serviceResult.isSuccessful) {
                if (response == null) return NetworkResult.Error(InvalidDataException())
                parseErrorFromStatus(response.status, response.message)?.let { return it }
                // A reply without a data list is invalid here, unlike the history calls, where a
                // missing list becomes empty.
                val providers = response.data ?: return NetworkResult.Error(InvalidDataException())
                NetworkResult.Success(
                    providers.mapNotNull { data ->
                        val label = data.label.orEmpty()
                        val description = data.description.orEmpty()
                        val premiumType = PremiumType.fromValue(data.premiumType.orEmpty())
                        // A provider whose name is not one of the five known strings maps to null
                        // and is dropped by mapNotNull; for example, a provider named applepay is
                        // left out here, although getActiveSubscription accepts that name.
                        val name = when (data.name) {
                            "kbzpay" -> MeloPayment.KbzPay
                            "dinger_card" -> MeloPayment.DingerCard
                            "dinger_online" -> MeloPayment.DingerOnline
                            "mpt" -> MeloPayment.MPT
                            "coin" -> MeloPayment.Coin
                            else -> null
                        }
                        // Missing plan numbers become -1 rather than 0, so an amount, day or order
                        // of -1 marks a value the server left out; a missing plan list becomes
                        // empty.
                        val plans = data.plans?.map {
                            Subscription(
                                it.id.orEmpty(),
                                it.label.orEmpty(),
                                it.amount ?: -1L,
                                it.day ?: -1,
                                it.order ?: -1,
                            )
                        } ?: emptyList()
                        name?.let { PaymentProvider(label, description, it, premiumType, plans) }
                    }
                )
            } else {
                val error = mapHttpException(serviceResult.code(), serviceResult.message())
                Timber.e(error)
                NetworkResult.Error(error)
            }
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            NetworkResult.Error(mapGeneralException(t).also { Timber.e(it) })
        }
    }

    /**
     * Fetches the user's current subscription. A missing data object is invalid data, while
     * missing text fields become empty strings and a missing auto-renewal flag becomes false.
     */
    override suspend fun getActiveSubscription(): NetworkResult<ActiveSubscription> {
        return try {
            val serviceResult = paymentService.getActiveSubscription()
            val response = serviceResult.body()
            if (serviceResult.isSuccessful) {
                if (response == null) return NetworkResult.Error(InvalidDataException())
                parseErrorFromStatus(response.status, response.message)?.let { return it }
                val data = response.data ?: return NetworkResult.Error(InvalidDataException())
                // An unrecognised payment method name throws UnsupportedOperationException inside
                // the try, so the catch returns it as a logged error result instead of letting it
                // escape. Unlike getProviders, this list includes applepay.
                NetworkResult.Success(
                    ActiveSubscription(
                        data.planId.orEmpty(),
                        data.planLabel.orEmpty(),
                        data.planName.orEmpty(),
                        data.paymentMethodName.orEmpty(),
                        data.paymentMethodLabel.orEmpty(),
                        when (data.paymentMethodName) {
                            "kbzpay" -> MeloPayment.KbzPay
                            "applepay" -> MeloPayment.Apple
                            "dinger_card" -> MeloPayment.DingerCard
                            "dinger_online" -> MeloPayment.DingerOnline
                            "mpt" -> MeloPayment.MPT
                            "coin" -> MeloPayment.Coin
                            else -> throw UnsupportedOperationException("paymentMethodName: ${data.paymentMethodName}")
                        },
                        data.isAutoRenewal ?: false,
                        PremiumType.fromValue(data.premiumType.orEmpty()),
                        data.endDate.orEmpty()
                    )
                )
            } else {
                val error = mapHttpException(serviceResult.code(), serviceResult.message())
                Timber.e(error)
                NetworkResult.Error(error)
            }
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            NetworkResult.Error(mapGeneralException(t).also { Timber.e(it) })
        }
    }
}
