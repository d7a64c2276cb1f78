/*
 * Fetches notifications from the service and turns each HTTP response into a NetworkResult,
 * covering paged lists, single items, likes, reads and subscription toggles. Each method follows
 * the same path: call the service; on a 2xx check for a missing body, then for an error status
 * inside the body, then map the body with the injected mapper. On a non-2xx it builds an exception
 * from the code and message, logs it, and prefers whatever the helpers derive from the error body.
 * The class keeps no state between calls.
 */
package com.symelix.melomusic.core.network

import com.valneria.common.android.InvalidDataException
import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.Notification
import com.symelix.melomusic.core.model.pagination.PaginateData
import com.symelix.melomusic.core.network.mapper.LikeNotificationMapper
import com.symelix.melomusic.core.network.mapper.NotificationMapper
import com.symelix.melomusic.core.network.mapper.NotificationSettingTypeMapper
import com.symelix.melomusic.core.network.mapper.ReadNotificationMapper
import com.symelix.melomusic.core.network.model.response.ApiStatus
import com.symelix.melomusic.core.network.service.NotificationService
import com.symelix.melomusic.core.network.utils.handleResponse
import com.symelix.melomusic.core.network.utils.handleResponseInternal
import com.symelix.melomusic.core.network.utils.mapGeneralException
import com.symelix.melomusic.core.network.utils.mapHttpException
import com.symelix.melomusic.core.network.utils.parseErrorFromStatus
import timber.log.Timber
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Every call here reports failure as NetworkResult.Error: HTTP errors, error statuses inside a 2xx
 * body and exceptions thrown while calling or parsing. Coroutine cancellation is rethrown.
 */
internal class NotificationRemoteSource @Inject constructor(
    private val service: NotificationService,
    private val notificationMapper: NotificationMapper,
    private val likeNotificationMapper: LikeNotificationMapper,
    private val readNotificationMapper: ReadNotificationMapper,
    private val notificationSettingTypeMapper: NotificationSettingTypeMapper,
) : NotificationSource {
    override suspend fun getAllNotifications(page: Int): NetworkResult<PaginateData<Notification>> =
        runCatching {
            // The page number is passed to the service unchanged, with no range check here.
            val response = service.getNotifications(page)

            val body = response.body()

            if (response.isSuccessful) {
                // A 2xx with no body is treated as invalid data, not as an empty success.
                if (body == null) {
                    return@runCatching NetworkResult.Error(InvalidDataException())
                }

                // A non-null result from parseErrorFromStatus is returned as is, so an error
                // status wins over any data in the same body.
                parseErrorFromStatus(body.status, body.message)
                    ?.let { return@runCatching it }

                // Without pagination meta the page can't be built
                return@runCatching body.run {
                    // Null entries, and entries the mapper turns into null, are dropped, so [a,
                    // null, b] where b maps to null gives [a]. A null data list gives an empty
                    // page, not an error.
                    val notifications = data?.mapNotNull {
                        it?.let(notificationMapper::map)
                    } ?: listOf()

                    // Each missing pagination field falls back to 0. A meta with only total = 40
                    // gives totalItems 40 and pageSize, count, currentPage and totalPages all 0.
                    meta?.pagination?.let { pagination ->
                        NetworkResult.Success(
                            PaginateData(
                                totalItems = pagination.total ?: 0,
                                pageSize = pagination.per_page ?: 0,
                                currentPageItemSize = pagination.count ?: 0,
                                currentPage = pagination.current_page ?: 0,
                                totalPages = pagination.total_pages ?: 0,
                                data = notifications
                            )
                        )
                    }
                } ?: NetworkResult.Error(InvalidDataException())
            } else {
                // The exception is built and logged before the error body is read, so every
                // non-2xx is logged even when the error body yields a result.
                val exception = mapHttpException(response.code(), response.message())
                Timber.e(exception)

                // The HTTP exception is returned only when handleResponseInternal gives null for
                // this error body.
                return@runCatching handleResponseInternal<PaginateData<Notification>>(
                    error = response.errorBody()
                ) ?: NetworkResult.Error(exception)
            }
        }.getOrElse { exception ->
            if (exception is CancellationException) throw exception
            // Raw throwables, such as parse failures, are converted before logging, so callers see
            // the mapped exception, not the original.
            val mappedException = mapGeneralException(exception)
            Timber.e(mappedException)

            NetworkResult.Error(mappedException)
        }

    override suspend fun like(id: String): NetworkResult<Boolean> =
        runCatching {
            val response = service.like(id)

            val body = response.body()

            if (response.isSuccessful) {
                if (body == null) {
                    return@runCatching NetworkResult.Error(InvalidDataException())
                }

                // The status check runs only when the body is an ApiStatus; any other body type
                // goes straight to mapping.
                if (body is ApiStatus) {
                    parseErrorFromStatus(body)
                        ?.let {
                            // A non-null handleResponse result takes priority; otherwise the
                            // parsed status error is returned.
                            return@runCatching handleResponse<Boolean>(error = null) ?: it
                        }
                }

                // The Boolean comes entirely from likeNotificationMapper, not from the HTTP
                // status.
                return@runCatching NetworkResult.Success(likeNotificationMapper.map(body))
            } else {
                val exception = mapHttpException(response.code(), response.message())
                Timber.e(exception)

                return@runCatching handleResponse<Boolean>(
                    error = response.errorBody()
                ) ?: NetworkResult.Error(exception)
            }
        }.getOrElse { exception ->
            if (exception is CancellationException) throw exception
            val mappedException = mapGeneralException(exception)
            Timber.e(mappedException)

            NetworkResult.Error(mappedException)
        }

    override suspend fun read(id: String): NetworkResult<Unit> =
        runCatching {
            val response = service.read(id)

            val body = response.body()

            if (response.isSuccessful) {
                if (body == null) {
                    return@runCatching NetworkResult.Error(InvalidDataException())
                }

                if (body is ApiStatus) {
                    parseErrorFromStatus(body)
                        ?.let {
                            return@runCatching handleResponse<Unit>(error = null) ?: it
                        }
                }

                // The Unit payload is whatever readNotificationMapper returns for the body.
                return@runCatching NetworkResult.Success(readNotificationMapper.map(body))
            } else {
                val exception = mapHttpException(response.code(), response.message())
                Timber.e(exception)

                return@runCatching handleResponse<Unit>(
                    error = response.errorBody()
                ) ?: NetworkResult.Error(exception)
            }
        }.getOrElse { exception ->
            if (exception is CancellationException) throw exception
            val mappedException = mapGeneralException(exception)
            Timber.e(mappedException)

            NetworkResult.Error(mappedException)
        }

    override suspend fun get(id: String): NetworkResult<Notification> =
        runCatching {
            val response = service.get(id)

            val body = response.body()

            if (response.isSuccessful) {
                if (body == null) {
                    return@runCatching NetworkResult.Error(InvalidDataException())
                }

                if (body is ApiStatus) {
                    parseErrorFromStatus(body)?.let {
                        return@runCatching handleResponse<Notification>(error = null) ?: it
                    }
                }

                // A null from the mapper is thrown, not returned, so getOrElse passes it through
                // mapGeneralException and logs it. This differs from the missing-body case, which
                // returns InvalidDataException directly without logging.
                return@runCatching NetworkResult.Success(
                    notificationMapper.map(body) ?: throw InvalidDataException()
                )
            } else {
                val exception = mapHttpException(response.code(), response.message())
                Timber.e(exception)

                return@runCatching handleResponse<Notification>(
                    error = response.errorBody()
                ) ?: NetworkResult.Error(exception)
            }
        }.getOrElse { exception ->
            if (exception is CancellationException) throw exception
            val mappedException = mapGeneralException(exception)
            Timber.e(mappedException)

            NetworkResult.Error(mappedException)
        }

    /**
     * Makes no network call and reports no result, so callers get no confirmation from this
     * source.
     */
    override suspend fun readAll() {
        // No-op on the remote source
    }

    override suspend fun toggleSubscribe(type: Notification.NotificationSettingType): NetworkResult<Unit> {
        // The type is mapped outside runCatching, so an exception from this mapper reaches the
        // caller instead of becoming NetworkResult.Error.
        val mappedType = notificationSettingTypeMapper.map(type)

        return runCatching {
            val response = service.subscribe(mappedType)

            val body = response.body()

            if (response.isSuccessful) {
                if (body == null) {
                    return@runCatching NetworkResult.Error(InvalidDataException())
                }

                if (body is ApiStatus) {
                    parseErrorFromStatus(body)?.let {
                        return@runCatching handleResponse<Unit>(error = null) ?: it
                    }
                }

                // The body's content is not mapped: any non-null body without an error status
                // counts as success.
                return@runCatching NetworkResult.Success(Unit)
            } else {
                val exception = mapHttpException(response.code(), response.message())
                Timber.e(exception)

                // As in the other methods, the HTTP exception is the fallback only when the error
                // body yields nothing.
                return@runCatching handleResponse<Unit>(error = response.errorBody()) ?: NetworkResult.Error(
                    exception
                )
            }
        }.getOrElse { exception ->
            if (exception is CancellationException) throw exception
            val mappedException = mapGeneralException(exception)
            Timber.e(mappedException)

            NetworkResult.Error(mappedException)
        }
    }
}
