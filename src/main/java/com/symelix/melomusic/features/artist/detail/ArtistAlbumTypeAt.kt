/*
 * Turns an index into a content type by applying contentType to items[i].
 */
package com.symelix.melomusic.features.artist.detail

private class ArtistAlbumTypeAt(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? = contentType(items[i])
}
