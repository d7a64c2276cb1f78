/*
 * Four display modes for the search screen, with no behavior attached.
 */
package com.symelix.melomusic.features.search

enum class SearchUiMode {
    Genre,
    History,
    Search,
    Empty
}
