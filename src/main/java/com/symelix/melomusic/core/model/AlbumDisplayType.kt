/*
 * Two ways an album can be shown, each carrying a lowercase string value.
 */
package com.symelix.melomusic.core.model

enum class AlbumDisplayType (val value: String) {
    Store("store"),
    Streaming("streaming")
}
