/*
 * Describes what a user did with a notification row; each of the three variants carries the
 * notification concerned.
 */
package com.symelix.melomusic.adapter

import com.symelix.melomusic.core.model.Notification

sealed class NotificationAction {
    class Interested(val notification: Notification) : NotificationAction()
    class Share(val notification: Notification) : NotificationAction()
    class ItemClick(val notification: Notification) : NotificationAction()
}
