/*
 * Holds a track's two name fields, two verse texts and chorus text as plain strings.
 */
package com.symelix.melomusic.core.model

data class Track(
    val name: String,
    val nameMm: String,
    val verse1: String,
    val verse2: String,
    val chorus: String
)
