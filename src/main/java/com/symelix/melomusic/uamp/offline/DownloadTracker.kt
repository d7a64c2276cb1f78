/*
 * Keeps an in-memory map from each download's request URI to its latest Download. The map is
 * filled from the download index at construction and then kept current by a listener on the
 * DownloadManager. Query methods answer from that map only. Start and remove actions send commands
 * to MeloDownloadService through DownloadService, so the map changes only once the manager reports
 * back. Each change or removal reported by the manager invokes every registered no-argument
 * callback, which must then re-read whatever state it needs.
 */
package com.symelix.melomusic.uamp.offline

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadIndex
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import com.symelix.melomusic.core.model.MeloDownloadState
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Tracks download state and provides download actions for the UI.
 */
@Singleton
class DownloadTracker
@Inject
constructor(
    @ApplicationContext private val context: Context,
    downloadManager: DownloadManager,
) {
    // Callbacks carry no payload and run for a change to any download, not just one item.
    private val listeners = mutableListOf<() -> Unit>()
    // Keyed by request URI rather than request id, and lookups use the MediaItem's
    // localConfiguration URI, so an item matches only an entry downloaded from that same URI.
    private val downloads = mutableMapOf<Uri, Download>()
    private val downloadIndex: DownloadIndex =
        downloadManager.downloadIndex

    // The listener is added before the index is read. Both collections must be declared above this
    // block because Kotlin runs property initializers and init blocks in source order.
    init {
        downloadManager.addListener(DownloadManagerListener())
        loadDownloads()
    }

    /** Returns true if the [mediaItem] is downloaded. */
    fun isDownloaded(mediaItem: MediaItem): Boolean {
        return isDownloaded(mediaItem.localConfiguration?.uri)
    }

    /** Returns true if the [uri] is downloaded. */
    fun isDownloaded(uri: Uri?): Boolean {
        if (uri == null) return false
        val download = downloads[uri]
        // Queued, running and failed entries all count as not downloaded here.
        return download != null && download.state == Download.STATE_COMPLETED
    }

    /** Returns the download state for the given [uri]. */
    fun getDownloadState(uri: Uri): MeloDownloadState {
        val download = downloads[uri]
        // A missing entry gives null and falls to else, as do the failed, stopped, removing and
        // restarting states.
        return when (download?.state) {
            Download.STATE_COMPLETED -> MeloDownloadState.DOWNLOADED
            Download.STATE_DOWNLOADING, Download.STATE_QUEUED ->
                MeloDownloadState.DOWNLOADING

            else -> MeloDownloadState.NOT_DOWNLOADED
        }
    }

    /** Returns the [DownloadRequest] for the given [uri], if available. */
    fun getDownloadRequest(uri: Uri): DownloadRequest? {
        // A failed download yields null, so callers see it the same as one never requested.
        return downloads[uri]?.takeIf { it.state != Download.STATE_FAILED }?.request
    }

    /** Toggle download for the given [mediaItem]. */
    fun toggleDownload(mediaItem: MediaItem) {
        val uri = mediaItem.localConfiguration?.uri
        val download = uri?.let { downloads[it] }
        // A failed download is retried rather than removed. It falls through to startDownload,
        // which adds a request with the same id.
        if (download != null && download.state != Download.STATE_FAILED) {
            removeDownloadInternal(download.request.id)
        } else {
            startDownload(mediaItem)
        }
    }

    /** Start downloading all [mediaItems]. */
    fun startDownload(mediaItems: List<MediaItem>) {
        mediaItems.forEach { startDownload(it) }
    }

    /** Start downloading [mediaItem]. */
    fun startDownload(mediaItem: MediaItem) {
        // The mediaId becomes the request id that removal later sends. localConfiguration must be
        // set, or the !! throws.
        val request = DownloadRequest.Builder(
            mediaItem.mediaId,
            mediaItem.localConfiguration!!.uri,
        ).build()
        // The final true asks for the service to be started as a foreground service.
        DownloadService.sendAddDownload(
            context,
            MeloDownloadService::class.java,
            request,
            true,
        )
    }

    /** Remove download for the given [mediaItem]. */
    fun removeDownload(mediaItem: MediaItem) {
        val uri = mediaItem.localConfiguration?.uri
        val download = uri?.let { downloads[it] }
        // Items with no stored entry, including those without a localConfiguration URI, are
        // silently ignored.
        if (download != null) {
            removeDownloadInternal(download.request.id)
        }
    }

    /** Remove downloads for all [mediaItems]. */
    fun removeAll(mediaItems: List<MediaItem>) {
        mediaItems.forEach { removeDownload(it) }
    }

    private fun removeDownloadInternal(contentId: String) {
        // false asks for the service not to be started in the foreground for this removal.
        DownloadService.sendRemoveDownload(
            context,
            MeloDownloadService::class.java,
            contentId,
            false,
        )
    }

    // If the index query throws an IOException, the map stays empty and the failure is only
    // logged.
    private fun loadDownloads() {
        try {
            val cursor = downloadIndex.getDownloads()
            cursor.use {
                while (it.moveToNext()) {
                    val download = it.download
                    downloads[download.request.uri] = download
                }
            }
        } catch (e: IOException) {
            Timber.w(e, "Failed to query downloads")
        }
    }

    // Declared inner so it can write the tracker's map and reach its callbacks.
    private inner class DownloadManagerListener : DownloadManager.Listener {
        override fun onDownloadChanged(
            downloadManager: DownloadManager,
            download: Download,
            finalException: Exception?,
        ) {
            // Overwrites any earlier entry for the URI, so the map holds the last reported state.
            downloads[download.request.uri] = download
            listeners.forEach { it() }
        }

        override fun onDownloadRemoved(
            downloadManager: DownloadManager,
            download: Download,
        ) {
            downloads.remove(download.request.uri)
            listeners.forEach { it() }
        }
    }

    /** Adds a listener for download changes. */
    fun addListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    /** Removes a listener. */
    fun removeListener(listener: () -> Unit) {
        listeners.remove(listener)
    }
}
