/*
 * Decides whether the current user may play, download or open songs, albums and playlists, and
 * converts songs into Media3 MediaItems and MediaMetadataCompat builders. Access checks read login
 * and subscription state from UserAccountHelper on each call, and checkPlaylistAccess and
 * checkAlbumAccess build on hasAccessToFullFile and hasAccessToDownload. Only Song items carry the
 * Song itself in their request extras under EXTRA_SONG. Time helpers format millisecond positions
 * as minutes and seconds.
 */
package com.symelix.melomusic.util

import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import com.symelix.melomusic.core.model.Album
import com.symelix.melomusic.core.model.Price
import com.symelix.melomusic.core.model.RecentSong
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.core.pref.UserAccountHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.floor

@Singleton
class SongHelper @Inject constructor(
    private val userAccountHelper: UserAccountHelper
) {

    /**
     * A logged-in user gets the full file if the song is purchased or free, or if they are
     * subscribed and the song is streamable; a logged-out user gets it only for free songs.
     */
    fun hasAccessToFullFile(song: Song): Boolean {
        return if (userAccountHelper.isLogIn()) {
            song.isPurchased ||
                    song.subMenu.isFree ||
                    (userAccountHelper.isSubscribed() && song.subMenu.isStreaming)
        } else {
            song.subMenu.isFree
        }
    }

    /**
     * Unlike hasAccessToFullFile, this does not check login, and an album priced at Price.Zero
     * also counts as downloadable.
     */
    fun hasAccessToDownload(album: Album): Boolean {
        val hasAccess = album.isPurchased ||
                album.subMenu.isFree ||
                album.price == Price.Zero ||
                (userAccountHelper.isSubscribed() && album.subMenu.isStreaming)
        return hasAccess
    }

    fun checkPlaylistAccess(
        songs: List<Song>,
        onFullAccess: (Boolean) -> Unit,
        onSubscriptionNeeded: () -> Unit
    ) {
        // Each song increments at most one counter. A song that is not playable, where the user is
        // subscribed and the song is purchased, counts in none of them.
        var playable = 0
        var needSubscription = 0
        var needRedeem = 0

        songs.forEach { song ->
            when {
                hasAccessToFullFile(song) -> playable++
                !userAccountHelper.isSubscribed() -> needSubscription++
                !song.isPurchased -> needRedeem++
            }
        }

        when {
            // For example, two playable songs plus one unpurchased song for a subscriber give
            // playable=2, needSubscription=0, needRedeem=1, so onFullAccess(true) is called. An
            // empty list, or no playable songs and no subscription need, calls neither callback.
            playable > 0 && needSubscription == 0 -> onFullAccess(needRedeem > 0)
            needSubscription > 0 -> onSubscriptionNeeded()
        }
    }

    fun checkAlbumAccess(
        album: Album?,
        onFullAccess: () -> Unit,
        onSubscriptionNeeded: () -> Unit,
        onPurchaseNeeded: () -> Unit
    ) {
        album?.apply {
            when {
                // The order decides which branch wins: an album that is downloadable and also
                // streamable goes to onFullAccess, never to onSubscriptionNeeded.
                hasAccessToDownload(this) -> onFullAccess()
                subMenu.isStreaming -> onSubscriptionNeeded()
                subMenu.isStore -> onPurchaseNeeded()
                else -> {}
            }
        }
    }

    fun toMediaItem(song: Song): MediaItem {
        return song.convert()
    }

    fun toMediaItem(song: RecentSong): MediaItem {
        val uri = Uri.parse(song.audioUrl)
        val mediaMetadata = MediaMetadata.Builder()
            .setTitle(song.name)
            .setArtist(song.artists)
            .setDisplayTitle(song.name)
            .setAlbumArtist(song.artists)
            .setArtworkUri(Uri.parse(song.imageUrl)).build()

        val requestMetadata =
            MediaItem.RequestMetadata.Builder().setMediaUri(uri).build()
        return MediaItem.Builder()
            .setMediaId(song.id)
            .setUri(uri)
            .setMimeType(MimeTypes.AUDIO_MPEG)
            .setMediaMetadata(mediaMetadata)
            .setRequestMetadata(requestMetadata).build()
    }

    private fun Song.convert(): MediaItem {
        val uri = Uri.parse(this.audioUrl)
        // The song goes along, so PlaybackService can tell whether it plays in full.
        val extras = Bundle().apply { putSerializable(EXTRA_SONG, this@convert) }
        val mediaMetadata = MediaMetadata.Builder()
            .setTitle(this.nameMM)
            .setArtist(this.artistsString)
            .setDisplayTitle(this.nameMM)
            .setAlbumArtist(this.artistsString)
            .setArtworkUri(Uri.parse(this.image)).build()

        val requestMetadata =
            MediaItem.RequestMetadata.Builder().setMediaUri(uri).setExtras(extras).build()
        return MediaItem.Builder()
            .setMediaId(this.id)
            .setUri(uri)
            .setMimeType(MimeTypes.AUDIO_MPEG)
            .setMediaMetadata(mediaMetadata)
            .setRequestMetadata(requestMetadata).build()
    }

    /**
     * Declared as a member extension, so it can be called only where a SongHelper is in scope. It
     * always marks the download status as 0.
     */
    fun MediaMetadataCompat.Builder.from(song: Song): MediaMetadataCompat.Builder {
        putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, song.id)
        putString(MediaMetadataCompat.METADATA_KEY_TITLE, song.nameMM)
        putString(MediaMetadataCompat.METADATA_KEY_ARTIST, song.artistsString)
        putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, song.audioUrl)
        putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, song.image)
        putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, song.image)
        putLong(MediaMetadataCompat.METADATA_KEY_DOWNLOAD_STATUS, 0L)

        return this
    }

    fun timestampToMSS(position: Long): String {
        // Position is in milliseconds and is floored to whole seconds. For example, 75500 gives 75
        // s, which formats as "1:15".
        val totalSeconds = floor(position / 1E3).toInt()
        val minutes = totalSeconds / 60
        val remainingSeconds = totalSeconds % 60
        // Minutes are not wrapped into hours: 3600000 gives "60:00". A negative position returns
        // "00:00" before its value is used.
        return if (position < 0) "00:00" else "%d:%02d".format(minutes, remainingSeconds)
    }

    companion object {
        const val EXTRA_SONG = "song"

        fun timestampToMSS(position: Long): String {
            val totalSeconds = floor(position / 1E3).toInt()
            val minutes = totalSeconds / 60
            val remainingSeconds = totalSeconds % 60
            return if (position < 0) "00:00" else "%d:%02d".format(minutes, remainingSeconds)
        }

        fun calculateProgress(progress: Long, duration: Long): Float {
            // Returns the played fraction, for example 30000 / 120000 = 0.25.
            return progress.toFloat() / duration
        }

    }

}
