package com.symelix.melomusic.features.artist.detail

// Items carry no content type.
private object ArtistAlbumNoContentType : (Any) -> Any? {
    /**
     * Returns null for every item, so all rows share one content type for reuse.
     */
    override fun invoke(item: Any): Any? = null
}
