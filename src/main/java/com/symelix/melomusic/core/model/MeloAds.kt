/*
 * Holds one ad: its id, an image string and an optional deeplink.
 */
package com.symelix.melomusic.core.model

data class MeloAds(
    val id: String,
    val image: String,
    val deeplink: MeloDeeplink?
)
