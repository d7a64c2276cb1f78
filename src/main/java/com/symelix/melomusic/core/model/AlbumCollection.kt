/*
 * Mutable holder for a named group of AlbumMini entries, with its status and message.
 */
package com.symelix.melomusic.core.model

data class AlbumCollection(
    var id: String,
    var albums: List<AlbumMini>,
    var name_mm: String,
    var name_eng: String,
    var image: String,
    var status: String,
    var message: String
)
