/*
 * Implements DownloadedContentRepository by forwarding every read and write to the injected
 * DownloadedContentLocal and returning its values unchanged. The list and count methods hand back
 * the local source's Flows directly. Any new values those Flows emit after a save or removal
 * therefore come from that source, not from this class, which holds no state of its own.
 */
package com.symelix.melomusic.core.data

import com.symelix.melomusic.core.database.source.DownloadedContentLocal
import com.symelix.melomusic.core.model.Album
import com.symelix.melomusic.core.model.AlbumMini
import com.symelix.melomusic.core.model.Playlist
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DownloadedContentRepositoryImpl @Inject constructor(
    private val downloadedContentLocal: DownloadedContentLocal
) : DownloadedContentRepository {
    /**
     * Null for an id that was never saved.
     */
    override suspend fun getAlbum(id: String): Album? {
        return downloadedContentLocal.getAlbum(id)
    }

    /**
     * Returns the local source's Flow itself; no new Flow is built here.
     */
    override fun getDownloadedAlbums(): Flow<List<AlbumMini>> {
        return downloadedContentLocal.getDownloadedAlbums()
    }

    override fun getDownloadedAlbumCount(): Flow<Int> {
        return downloadedContentLocal.getDownloadedAlbumCount()
    }

    /**
     * A null from the local source is passed back to the caller as is.
     */
    override suspend fun getPlaylist(id: String): Playlist? {
        return downloadedContentLocal.getPlaylist(id)
    }

    override fun getDownloadedPlaylists(): Flow<List<Playlist>> {
        return downloadedContentLocal.getDownloadedPlaylists()
    }

    override fun getDownloadedPlaylistCount(): Flow<Int> {
        return downloadedContentLocal.getDownloadedPlaylistCount()
    }

    /**
     * Save and remove return nothing and catch nothing, so any exception thrown by the local
     * source reaches the caller.
     */
    override suspend fun saveAlbum(album: Album) {
        downloadedContentLocal.saveAlbum(album)
    }

    override suspend fun removeAlbum(albumId: String) {
        downloadedContentLocal.removeAlbum(albumId)
    }

    override suspend fun savePlaylist(playlist: Playlist) {
        downloadedContentLocal.savePlaylist(playlist)
    }

    /**
     * Takes only the id, so the caller does not need the full Playlist to remove it.
     */
    override suspend fun removePlaylist(playlistId: String) {
        downloadedContentLocal.removePlaylist(playlistId)
    }
}
