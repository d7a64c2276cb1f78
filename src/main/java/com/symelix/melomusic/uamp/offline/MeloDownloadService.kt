/*
 * Runs Media3 downloads as a background service. The DownloadTracker sends it add and remove
 * commands, which it hands to the injected DownloadManager. While work runs it shows a progress
 * notification. When requirements such as network are later met, it lets WorkManager restart it
 * under the name in WORK_NAME. getDownloadManager also registers a listener that posts a separate
 * notification for each download that completes or fails, with ids starting one above the progress
 * notification's id.
 */
package com.symelix.melomusic.uamp.offline

import android.app.Notification
import android.content.Context
import androidx.media3.common.util.NotificationUtil
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.Scheduler
import androidx.media3.exoplayer.workmanager.WorkManagerScheduler
import com.symelix.melomusic.R
import com.symelix.melomusic.design.R as DesignR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The progress notification uses this id. Terminal-state notifications start at the next id, so
 * they never replace it.
 */
private const val FOREGROUND_NOTIFICATION_ID = 1

private const val WORK_NAME = "melo_download_work"

/**
 * Public so other code can refer to the same channel this service posts to.
 */
const val DOWNLOAD_NOTIFICATION_CHANNEL_ID = "download_channel"

/**
 * Service for managing audio downloads in the background.
 * Uses WorkManagerScheduler as its scheduler.
 */
@AndroidEntryPoint
class MeloDownloadService :
    Hilt_MeloDownloadService(
        FOREGROUND_NOTIFICATION_ID,
        DownloadService.DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
        DOWNLOAD_NOTIFICATION_CHANNEL_ID,
        R.string.melo_download_notification_channel_name,
        0,
    ) {
    /**
     * getDownloadManager reads this field, so injection must have happened before the base service
     * calls it.
     */
    @Inject
    lateinit var meloDownloadManager: DownloadManager

    /**
     * Lazy so the helper is built on first use, once the service exists as a Context.
     */
    private val notificationHelper by lazy {
        DownloadNotificationHelper(this, DOWNLOAD_NOTIFICATION_CHANNEL_ID)
    }

    /**
     * Each call registers a new listener instance, whose notification ids begin at 2.
     */
    override fun getDownloadManager(): DownloadManager {
        // Add terminal state listener for completion/failure notifications
        meloDownloadManager.addListener(
            TerminalStateNotificationHelper(
                applicationContext,
                notificationHelper,
                FOREGROUND_NOTIFICATION_ID + 1,
            ),
        )
        return meloDownloadManager
    }

    /**
     * Returning a scheduler lets WorkManager restart the service once requirements unmet at the
     * time become met.
     */
    override fun getScheduler(): Scheduler? = WorkManagerScheduler(this, WORK_NAME)

    override fun getForegroundNotification(
        downloads: List<Download>,
        notMetRequirements: Int,
    ): Notification {
        // The two nulls leave out a content intent and a message, so the notification shows the
        // icon and the progress of the given downloads, adjusted for the unmet-requirement flags.
        return notificationHelper.buildProgressNotification(
            this,
            DesignR.drawable.ic_stat_notification,
            null,
            null,
            downloads,
            notMetRequirements,
        )
    }

    /**
     * Helper class to show a notification when the download is completed (or failed).
     */
    class TerminalStateNotificationHelper(
        private val context: Context,
        private val notificationHelper: DownloadNotificationHelper,
        private var firstNotificationId: Int,
    ) : DownloadManager.Listener {
        override fun onInitialized(downloadManager: DownloadManager) {
            // No-op
        }

        override fun onDownloadRemoved(
            downloadManager: DownloadManager,
            download: Download,
        ) {
            // No-op
        }

        override fun onDownloadChanged(
            downloadManager: DownloadManager,
            download: Download,
            finalException: Exception?,
        ) {
            // Only COMPLETED and FAILED build a notification. Every other state returns without
            // posting anything.
            val notification =
                when (download.state) {
                    Download.STATE_COMPLETED ->
                        notificationHelper.buildDownloadCompletedNotification(
                            context,
                            DesignR.drawable.ic_stat_notification,
                            null,
                            Util.fromUtf8Bytes(download.request.data),
                        )

                    Download.STATE_FAILED ->
                        notificationHelper.buildDownloadFailedNotification(
                            context,
                            DesignR.drawable.ic_stat_notification,
                            null,
                            Util.fromUtf8Bytes(download.request.data),
                        )

                    else -> return
                }
            // The post-increment gives each terminal notification its own id (2, then 3, then 4),
            // so earlier ones stay visible instead of being replaced.
            NotificationUtil.setNotification(context, firstNotificationId++, notification)
        }
    }
}
