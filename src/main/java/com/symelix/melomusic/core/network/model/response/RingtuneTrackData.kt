/*
 * One ringtune track: name, name_mm and three code strings, each nullable.
 */
package com.symelix.melomusic.core.network.model.response

data class RingtuneTrackData(
    val name: String?,
    val name_mm: String?,
    val code1: String?,
    val code2: String?,
    val code3: String?
)
