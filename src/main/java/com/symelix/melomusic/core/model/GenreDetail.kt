/*
 * Bundles a genre with its albums, artists, counts and has-more flags; serializing it needs
 * serializable field types.
 */
package com.symelix.melomusic.core.model

import java.io.Serializable

data class GenreDetail(
    val albumCount: Int,
    val artistCount: Int,
    val hasMoreAlbum: Boolean,
    val hasMoreArtist: Boolean,
    val genre: Genre,
    val albums: List<AlbumMini>,
    val artists: List<Artist>
) : Serializable
