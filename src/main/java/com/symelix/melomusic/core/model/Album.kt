/*
 * Serializable album detail model holding its songs, artists and related albums; toMini reduces an
 * album to the smaller AlbumMini.
 */
package com.symelix.melomusic.core.model

import kotlinx.serialization.Serializable

/**
 * allArtists is declared in the class body, so it is left out of equals, hashCode, toString and
 * copy, and is recomputed whenever an instance is built.
 */
@Serializable
data class Album(
    val id: String,
    val name: String,
    val price: Price,
    val image: String,
    val releaseYear: String,
    val releaseDate: String,
    val playCount: Int,
    val view_count: Int,
    val artistNames: String,
    val subMenu: SubMenu,
    val isFavourite: Boolean,
    val isPurchased: Boolean,
    val number_of_track: Int,
    val shareUrl: String,
    val gadiAlbumId: String,
    val songList: List<Song>,
    val artists: List<Artist>,
    val featureArtists: List<Artist>,
    val relatedAlbums: List<AlbumMini>,
    val hasMoreRelatedAlbums: Boolean,
    val relatedAlbumCount: Int,
    val copyright: String,
    val type: AlbumType
) {
   // Main and featured artists, keeping the first entry for each id
   val allArtists: List<Artist> = (artists + featureArtists).distinctBy { it.id }
}

/**
 * Copies only five fields: artistNames becomes desc, and isFavourite maps to isFavorite.
 */
fun Album.toMini(): AlbumMini {
    return AlbumMini(
        id = id,
        name = name,
        desc = artistNames,
        image = image,
        isFavorite = isFavourite
    )
}
