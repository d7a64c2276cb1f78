package com.symelix.melomusic.core.model

import java.io.Serializable

/**
 * Live video model
 */
data class LiveVideo(
    val id: String,
    val image: String,
    val name: String,
    val url: String,
    val desc: String,
    val lowUrl: String,
    val mediumUrl: String,
    val highUrl: String,
    val isLive: Boolean,
    val date: String,
    val needPurchase: Boolean,
    val deeplinkUrl: String
) : Serializable
