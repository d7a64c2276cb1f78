package com.symelix.melomusic.features.artist.detail

// Items carry no content type.
private object ArtistVideoNoContentType : (Any) -> Any? {
    /**
     * Returns null for every item, so all video rows share one content type.
     */
    override fun invoke(item: Any): Any? = null
}
