/*
 * A plain value holder pairing an Int image with a title and description.
 */
package com.symelix.melomusic.features

data class TutorialData(
    val image: Int,
    val title: String,
    val description: String
)
