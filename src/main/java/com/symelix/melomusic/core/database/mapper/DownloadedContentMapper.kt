/*
 * Converts downloaded-content rows to and from album and playlist models through kotlinx JSON with
 * the default configuration. Every failure becomes null, and the list mappers drop nulls, so
 * unreadable rows vanish from lists.
 */
package com.symelix.melomusic.core.database.mapper

import com.symelix.melomusic.core.database.entities.DownloadedContentEntity
import com.symelix.melomusic.core.database.entities.DownloadedType
import com.symelix.melomusic.core.model.Album
import com.symelix.melomusic.core.model.AlbumMini
import com.symelix.melomusic.core.model.Playlist
import com.symelix.melomusic.core.model.toMini
import javax.inject.Inject
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class DownloadedContentMapper @Inject constructor() {
    fun mapAlbums(entities: List<DownloadedContentEntity>): List<AlbumMini> =
        entities.mapNotNull { mapAlbum(it)?.toMini() }

    fun mapAlbum(entity: DownloadedContentEntity): Album? =
        runCatching {
            // Null comes back for stored JSON null and also for malformed text, unknown keys or
            // missing required fields, all of which the default Json rejects.
            Json.decodeFromString<Album?>(entity.contentJson)
        }.getOrNull()

    fun mapPlaylists(entities: List<DownloadedContentEntity>): List<Playlist> =
        entities.mapNotNull { mapPlaylist(it) }

    fun mapPlaylist(entity: DownloadedContentEntity): Playlist? =
        runCatching {
            Json.decodeFromString<Playlist?>(entity.contentJson)
        }.getOrNull()

    fun mapDownloadedContentEntity(album: Album): DownloadedContentEntity? =
        runCatching {
            DownloadedContentEntity(
                id = "album_${album.id}",
                contentJson = Json.encodeToString(album),
                type = DownloadedType.Album,
            )
        }.getOrNull()

    fun mapDownloadedContentEntity(playlist: Playlist): DownloadedContentEntity? =
        runCatching {
            DownloadedContentEntity(
                id = "playlist_${playlist.id}",
                contentJson = Json.encodeToString(playlist),
                type = DownloadedType.Playlist,
            )
        }.getOrNull()
}
