/*
 * Search categories, each carrying its lowercase string form in value.
 */
package com.symelix.melomusic.core.model

enum class SearchType(val value: String) {
    Song("song"),
    Artist("artist"),
    Album("album"),
    Playlist("playlist"),
    Collection("collection"),
    Store("store"),
    Video("video")
}
