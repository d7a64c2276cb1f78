/*
 * Turns Retrofit calls into NetworkResult values. Each handler runs the request, requires a 2xx
 * code and a non-null body, checks any status field the body carries, and then maps the data to
 * the domain type. Non-2xx codes go through mapHttpException, and thrown exceptions go through
 * mapGeneralException; both are logged with Timber before being wrapped as errors. The handlers
 * differ only in how they read status and data from the body, and handleResponseInternal leaves
 * that decision wholly to its caller.
 */
package com.symelix.melomusic.core.network.utils

import com.valneria.common.android.InvalidDataException
import com.valneria.common.android.MeloException
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.NoConnectionException
import com.valneria.common.android.ServerException
import com.valneria.common.android.SessionExpiredException
import com.google.gson.JsonSyntaxException
import com.symelix.melomusic.core.model.pagination.PaginateData
import com.symelix.melomusic.core.network.model.response.ApiStatus
import com.symelix.melomusic.core.network.model.response.MeloResponse
import com.symelix.melomusic.core.network.model.response.PaginationResponse
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber
import java.io.EOFException
import java.net.ConnectException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Maps a page of R to D. A missing data list gives an empty page, while a missing pagination block
 * gives InvalidDataException. Any null pagination field becomes 0, so a block with only total=5
 * yields PaginateData(5, 0, 0, 0, 0, items).
 */
suspend inline fun <R, D> handlePaginationResponse(
        op: suspend () -> Response<PaginationResponse<R>>,
        mapper: (R) -> D): NetworkResult<PaginateData<D>> {
    try {
        val response = op()
        val data = response.body()
        return if (response.isSuccessful) {
            return when {
                data != null -> {
                    // A status of 400 or false wins over the data, even when the data and
                    // pagination are present.
                    parseErrorFromStatus(data.status, data.message)
                        ?: run {
                            // Null entries are dropped before mapping, and so are nulls returned
                            // by mapper. For example, [a, null, b] becomes two items, while count
                            // still reports whatever the server sent.
                            val items = data.data?.mapNotNull { it?.let(mapper) } ?: emptyList()
                            // Without pagination info the page is treated as invalid
                            data.meta?.pagination?.let { pagination ->
                                NetworkResult.Success(
                                    PaginateData(
                                        pagination.total ?: 0,
                                        pagination.per_page ?: 0,
                                        pagination.count ?: 0,
                                        pagination.current_page ?: 0,
                                        pagination.total_pages ?: 0,
                                        items
                                    )
                                )
                            } ?: NetworkResult.Error(InvalidDataException())
                        }
                }
                else -> {
                    NetworkResult.Error(InvalidDataException())
                }
            }
        } else {
            // The response message travels only into MeloException. For 401/403 and 500–505 it is
            // lost, and the error body is never read here.
            val error = mapHttpException(response.code(), response.message())
            Timber.e(error)
            NetworkResult.Error(error)
        }
    } catch (t: Throwable) {
        // Rethrown because the catch-all would otherwise turn coroutine cancellation into an
        // ordinary error result and keep the coroutine running.
        if (t is CancellationException) throw t
        val e = mapGeneralException(t)
        Timber.e(e)
        return NetworkResult.Error(e)
    }
}

suspend inline fun <R, D> handleResponse(
        op: suspend () -> Response<R>,
        errorMapper: (ResponseBody?) -> NetworkResult.Error? = { null },
        mapper: (R) -> D): NetworkResult<D> {
    try {
        val response = op()
        val data = response.body()
        return if (response.isSuccessful) {
            return when {
                data != null -> {
                    // The status check applies only to bodies that implement ApiStatus. Any other
                    // body type goes straight to mapper.
                    if ((data is ApiStatus)) {
                        val statusError = parseErrorFromStatus(data)
                        if (statusError != null) {
                            // The mapper receives null rather than the body, so it can swap in its
                            // own error but cannot inspect the payload. If it returns null,
                            // statusError stands.
                            return errorMapper(null) ?: statusError
                        }
                    }
                    return NetworkResult.Success(mapper(data))
                }
                else -> {
                    NetworkResult.Error(InvalidDataException())
                }
            }
        } else {
            val error = mapHttpException(response.code(), response.message())
            Timber.e(error)
            // The mapper receives the raw error body. If it returns null, the error derived from
            // the HTTP code is used.
            errorMapper(response.errorBody()) ?: NetworkResult.Error(error)
        }
    } catch (t: Throwable) {
        if (t is CancellationException) throw t
        val e = mapGeneralException(t)
        Timber.e(e)
        return NetworkResult.Error(e)
    }
}

suspend inline fun <R, D> handleMeloResponse(
        op: suspend () -> Response<MeloResponse<R>>,
        mapResponseMessage: (MeloResponse<R>) -> Boolean = { true },
        mapper: (R) -> D): NetworkResult<D> {
    try {
        val response = op()
        val data = response.body()
        return if (response.isSuccessful) {
            return when {
                data != null -> {
                    // The status check runs before mapResponseMessage, so that callback only ever
                    // sees bodies whose status passed. If it returns false, the body is rejected
                    // as invalid data.
                    parseErrorFromStatus(data.status, data.message)
                        ?: if (mapResponseMessage(data)) {
                            handleNullResponse(data.data, mapper)
                        } else {
                            NetworkResult.Error(InvalidDataException())
                        }
                }
                else -> {
                    NetworkResult.Error(InvalidDataException())
                }
            }
        } else {
            val error = mapHttpException(response.code(), response.message())
            Timber.e(error)
            NetworkResult.Error(error)
        }
    } catch (t: Throwable) {
        if (t is CancellationException) throw t
        val e = mapGeneralException(t)
        Timber.e(e)
        return NetworkResult.Error(e)
    }
}

/**
 * A null data field counts as invalid data rather than an empty success, so callers never receive
 * a null D from a null R.
 */
suspend inline fun <R, D> handleNullResponse(data: R?, mapper: (R) -> D): NetworkResult<D> {
    return if (data != null) {
        NetworkResult.Success(mapper(data))
    } else {
        NetworkResult.Error(InvalidDataException())
    }
}


/**
 * No status check happens here; onResponse must decide whether the body is a success or an error.
 * An onResponse that gives null makes the result InvalidDataException.
 */
internal suspend inline fun <R, D> handleResponseInternal(
        op: suspend () -> Response<R>,
        errorMapper: (ResponseBody?) -> NetworkResult.Error? = { null },
        onResponse: (R) -> NetworkResult<D>?): NetworkResult<D> {
    try {
        val response = op()
        val data = response.body()
        return if (response.isSuccessful) {
            return when (data) {
                null -> {
                    NetworkResult.Error(InvalidDataException())
                }
                else -> {
                    // A null from onResponse is how the caller rejects a body without choosing a
                    // specific error.
                    onResponse(data) ?: NetworkResult.Error(InvalidDataException())
                }
            }
        } else {
            val error = mapHttpException(response.code(), response.message())
            Timber.e(error)
            errorMapper(response.errorBody()) ?: NetworkResult.Error(error)
        }
    } catch (t: Throwable) {
        if (t is CancellationException) throw t
        val e = mapGeneralException(t)
        Timber.e(e)
        return NetworkResult.Error(e)
    }
}

/**
 * The body as it came, after the same checks as handleResponse.
 */
suspend inline fun <R> handleResponse(op: suspend () -> Response<R>): NetworkResult<R> =
    handleResponse(op) { it }

/**
 * The body as it came: no status check, as in handleResponseInternal.
 */
internal suspend inline fun <R> handleResponseInternal(op: suspend () -> Response<R>): NetworkResult<R> =
    handleResponseInternal(op) { NetworkResult.Success(it) }

// The default errorMapper under the names the remotes call it by: no error body format is parsed,
// so the caller's own error stands.
fun <T> handleResponse(error: ResponseBody?): NetworkResult.Error? = null

fun <T> handleResponseInternal(error: ResponseBody?): NetworkResult.Error? = null

fun <T> handleResponseCallback(body: ResponseBody?): NetworkResult.Error? = null

fun <T> handleResponseInternalCallback(body: ResponseBody?): NetworkResult.Error? = null

// A status of 400 (as integer or double text) or false marks a failed request
fun parseErrorFromStatus(apiStatus: ApiStatus): NetworkResult.Error? {
    if (apiStatus.status != null) {
        // The comparison is done on the text form, so a status read as a Double (printing 400.0),
        // an Int 400, the string "400" or a Boolean false all match. A value such as 200.0 or true
        // gives null, meaning no error.
        val cause: Throwable? = when (apiStatus.status.toString()) {
            "400", "400.0", "false" -> MeloException(apiStatus.message)
            else -> null
        }
        return cause?.let { NetworkResult.Error(it) }
    }
    return null
}

/**
 * Follows the same matching rule as the ApiStatus overload, but takes the fields separately so
 * that wrapper types without ApiStatus can use it.
 */
fun parseErrorFromStatus(status: Any?, responseMsg: String?): NetworkResult.Error? {
    if (status != null) {
        // Without a server message the status itself becomes the text, for example "status:
        // false".
        val msg = responseMsg ?: "status: $status"
        val cause: Throwable? = when (status.toString()) {
            "400", "400.0", "false" -> MeloException(msg)
            else -> null
        }
        return cause?.let { NetworkResult.Error(it) }
    }
    return null
}

/**
 * 401 and 403 both count as an expired session. For example, a 404 or a 507 falls outside the
 * listed codes and becomes MeloException carrying the HTTP reason phrase.
 */
fun mapHttpException(code: Int, msg: String): Throwable {
    return when (code) {
        401, 403 -> SessionExpiredException
        in 500..505 -> ServerException
        else -> MeloException(msg)
    }
}

/**
 * JSON syntax and EOF failures count as invalid data, and host-resolution or connect failures
 * count as no connection. Any other throwable is replaced by a MeloException that keeps only its
 * message, not its type or cause.
 */
fun mapGeneralException(t: Throwable): Throwable {
    return when (t) {
        is JsonSyntaxException -> {
            InvalidDataException()
        }
        is ConnectException, is UnknownHostException -> {
            NoConnectionException
        }
        is EOFException -> {
            InvalidDataException()
        }
        is NoConnectionException -> {
            NoConnectionException
        }
        else -> {
            MeloException(t.message)
        }
    }
}
