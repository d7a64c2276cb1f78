/*
 * Serves downloaded albums and playlists from a local store, reading single items by a
 * type-prefixed id and exposing lists and counts as Flows that emit whenever the DAO's Flows emit.
 * Saving first deletes any record with the same id and type, then writes the mapped entity.
 * Removal deletes both the prefixed and the plain id form. The DAO does all storage, and the
 * mapper converts between stored entities and models.
 */
package com.symelix.melomusic.core.database.source

import com.symelix.melomusic.core.database.dao.DownloadedContentDao
import com.symelix.melomusic.core.database.entities.DownloadedContentEntity
import com.symelix.melomusic.core.database.entities.DownloadedType
import com.symelix.melomusic.core.database.mapper.DownloadedContentMapper
import com.symelix.melomusic.core.model.Album
import com.symelix.melomusic.core.model.AlbumMini
import com.symelix.melomusic.core.model.Playlist
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DownloadedContentLocalImpl @Inject constructor(
    private val downloadedContentDao: DownloadedContentDao,
    val mapper: DownloadedContentMapper,
) : DownloadedContentLocal {
    /**
     * The key is "album_" plus the id, so id "42" queries "album_42". If no row is found, let is
     * skipped and null is returned.
     */
    override suspend fun getAlbum(id: String): Album? {
        return downloadedContentDao.getById("album_$id", DownloadedType.Album)?.let(mapper::mapAlbum)
    }

    override fun getDownloadedAlbums(): Flow<List<AlbumMini>> =
        downloadedContentDao.getAllFlow(DownloadedType.Album).map(mapper::mapAlbums)

    override fun getDownloadedAlbumCount(): Flow<Int> =
        downloadedContentDao.getCount(DownloadedType.Album)

    override suspend fun getPlaylist(id: String): Playlist? {
        return downloadedContentDao.getById("playlist_$id", DownloadedType.Playlist)
            ?.let(mapper::mapPlaylist)
    }

    override fun getDownloadedPlaylists(): Flow<List<Playlist>> =
        downloadedContentDao.getAllFlow(DownloadedType.Playlist).map(mapper::mapPlaylists)

    override fun getDownloadedPlaylistCount(): Flow<Int> =
        downloadedContentDao.getCount(DownloadedType.Playlist)

    /**
     * The delete uses album.id exactly as given. If the mapper returns null, nothing is written,
     * but the delete has already run.
     */
    override suspend fun saveAlbum(album: Album) {
        downloadedContentDao.remove(
            id = album.id,
            type = DownloadedType.Album,
        )

        mapper.mapDownloadedContentEntity(album)?.let { save(it) }
    }

    override suspend fun removeAlbum(albumId: String) {
        // Removes both the prefixed and the plain id entry.
        downloadedContentDao.remove(
            id = "album_$albumId",
            type = DownloadedType.Album,
        )
        downloadedContentDao.remove(
            id = albumId,
            type = DownloadedType.Album,
        )
    }

    /**
     * Same order as saveAlbum: delete by playlist.id and type, then write only when the mapper
     * returns an entity.
     */
    override suspend fun savePlaylist(playlist: Playlist) {
        downloadedContentDao.remove(
            id = playlist.id,
            type = DownloadedType.Playlist,
        )
        mapper.mapDownloadedContentEntity(playlist)?.let { save(it) }
    }

    override suspend fun removePlaylist(playlistId: String) {
        // Removes both the prefixed and the plain id entry.
        downloadedContentDao.remove(
            id = "playlist_$playlistId",
            type = DownloadedType.Playlist,
        )
        downloadedContentDao.remove(
            id = playlistId,
            type = DownloadedType.Playlist,
        )
    }

    /**
     * Passes a single entity to the DAO's saveAll, shared by both save methods.
     */
    private suspend fun save(downloadedContentEntity: DownloadedContentEntity) {
        downloadedContentDao.saveAll(downloadedContentEntity)
    }
}
