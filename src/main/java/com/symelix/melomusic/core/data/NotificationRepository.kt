/*
 * Declares the notification data contract for paged listing, single lookup, marking one or all as
 * read, liking, and toggling a subscription per setting type.
 */
package com.symelix.melomusic.core.data

import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.Notification
import com.symelix.melomusic.core.model.pagination.PaginateData

interface NotificationRepository {
    suspend fun getAllNotifications(page: Int): NetworkResult<PaginateData<Notification>>
    suspend fun read(id: String): NetworkResult<Unit>
    suspend fun get(id: String): NetworkResult<Notification>
    /**
     * Unlike the other methods, returns no result that reports success or failure.
     */
    suspend fun readAll()
    suspend fun like(id: String): NetworkResult<Boolean>
    suspend fun toggleSubscribe(type: Notification.NotificationSettingType): NetworkResult<Unit>
}
