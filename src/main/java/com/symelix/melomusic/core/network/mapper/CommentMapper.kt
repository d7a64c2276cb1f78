/*
 * Turns a network comment payload into a domain Comment, flattening the nested user into id, name
 * and avatar fields and returning null for a null payload.
 */
package com.symelix.melomusic.core.network.mapper

import com.valneria.common.android.DateUtils
import com.symelix.melomusic.core.model.Comment
import com.symelix.melomusic.core.network.model.response.CommentData
import javax.inject.Inject

class CommentMapper @Inject constructor(
    private val dateUtils: DateUtils,
) {

    fun map(input: CommentData?): Comment? = input?.run {
        // A reply goes back through this same map, so nested replies convert recursively, and
        // isEditing always starts false.
        Comment(
            id = id.orEmpty(),
            body = comment_body.orEmpty(),
            userId = user?.id.orEmpty(),
            username = user?.name.orEmpty(),
            userProfileUrl = user?.avatar.orEmpty(),
            songId = song_id.orEmpty(),
            dateTime = date.orEmpty(),
            replyCount = replyCount.orEmpty(),
            reply = reply?.let(::map),
            likeCount = like.orEmpty(),
            isLiked = is_liked.orFalse(),
            isEditing = false,
            isOwner = is_user_comment.orFalse(),
        )
    }
}
