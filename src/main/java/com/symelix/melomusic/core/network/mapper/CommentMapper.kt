package com.symelix.melomusic.core.network.mapper

import com.valneria.common.android.DateUtils
import com.symelix.melomusic.core.model.Comment
import com.symelix.melomusic.core.network.model.response.CommentData
import javax.inject.Inject

class CommentMapper @Inject constructor(
    private val dateUtils: DateUtils,
) {

    /**
     * A reply is mapped by this same function, so nested replies follow the whole chain.
     * hasReplyComment is always false here, even when a reply is present.
     */
    fun map(input: CommentData?): Comment? = input?.run {
        Comment(
            id = id.orEmpty(),
            comment = comment_body.orEmpty(),
            userId = user?.id.orEmpty(),
            userName = user?.name.orEmpty(),
            avatar = user?.avatar.orEmpty(),
            songId = song_id.orEmpty(),
            date = date.orEmpty(),
            replyCount = replyCount.orEmpty(),
            reply = reply?.let(::map),
            likeCount = like.orEmpty(),
            isLiked = is_liked.orFalse(),
            hasReplyComment = false,
            isUserComment = is_user_comment.orFalse(),
        )
    }
}
