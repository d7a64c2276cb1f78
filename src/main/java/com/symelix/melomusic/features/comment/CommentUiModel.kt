package com.symelix.melomusic.features.comment

import com.symelix.melomusic.core.model.Comment

/**
 * Model trạng thái UI cho tính năng bình luận.
 */
data class CommentUiModel(
    val comments: List<Comment>,
    val canLoadMore: Boolean,
)
