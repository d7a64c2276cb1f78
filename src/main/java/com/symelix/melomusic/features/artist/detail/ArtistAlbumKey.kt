/*
 * Builds a key from the prefix, an underscore and the album id; for example, prefix a and id 7
 * give a_7.
 */
package com.symelix.melomusic.features.artist.detail

import com.symelix.melomusic.core.model.AlbumMini

private class ArtistAlbumKey(private val prefix: String) : (AlbumMini) -> Any {
    override fun invoke(album: AlbumMini): Any = "${prefix}_${album.id}"
}
