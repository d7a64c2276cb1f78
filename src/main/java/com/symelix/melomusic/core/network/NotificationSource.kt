/*
 * Declares the suspend operations of a notification data source; all of them except readAll return
 * a NetworkResult, and the list is fetched page by page.
 */
package com.symelix.melomusic.core.network

import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.Notification
import com.symelix.melomusic.core.model.pagination.PaginateData

interface NotificationSource {
    suspend fun getAllNotifications(page: Int): NetworkResult<PaginateData<Notification>>

    suspend fun like(id: String): NetworkResult<Boolean>

    suspend fun read(id: String): NetworkResult<Unit>

    suspend fun get(id: String): NetworkResult<Notification>

    /**
     * Has no return value, so implementations cannot signal success or failure through it.
     */
    suspend fun readAll()

    suspend fun toggleSubscribe(type: Notification.NotificationSettingType): NetworkResult<Unit>
}
