package com.symelix.melomusic.core.model

data class VideoCategory(
    val id: String,
    val name: String
) {
    companion object {
        /**
         * Stands for a video that came without a category.
         */
        val INVALID = VideoCategory("", "")
    }
}
