/*
 * Implements NotificationRepository by passing each call straight to NotificationSource with no
 * caching or transformation. Results and errors therefore reach callers exactly as the source
 * produces them.
 */
package com.symelix.melomusic.core.data

import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.Notification
import com.symelix.melomusic.core.model.pagination.PaginateData
import com.symelix.melomusic.core.network.NotificationSource
import javax.inject.Inject

/**
 * Holds no state of its own, so the number of instances created does not change behaviour.
 */
class NotificationRepositoryImpl @Inject constructor(private val remoteSource: NotificationSource) :
    NotificationRepository {

    override suspend fun getAllNotifications(page: Int): NetworkResult<PaginateData<Notification>> {
        return remoteSource.getAllNotifications(page)
    }

    override suspend fun read(id: String): NetworkResult<Unit> {
        return remoteSource.read(id)
    }

    override suspend fun get(id: String): NetworkResult<Notification> {
        return remoteSource.get(id)
    }

    override suspend fun readAll() {
        // Whatever the source returns here is dropped, but an exception thrown by the source still
        // propagates to the caller.
        remoteSource.readAll()
    }

    override suspend fun like(id: String): NetworkResult<Boolean> {
        return remoteSource.like(id)
    }

    override suspend fun toggleSubscribe(type: Notification.NotificationSettingType): NetworkResult<Unit> {
        return remoteSource.toggleSubscribe(type)
    }
}
