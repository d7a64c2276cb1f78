/*
 * Turns an index into a key by applying key to items[i].
 */
package com.symelix.melomusic.features.artist.detail

private class ArtistPlaylistKeyAt(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(i: Int): Any = key(items[i])
}
