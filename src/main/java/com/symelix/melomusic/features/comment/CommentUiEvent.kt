/*
 * Failure events for comment actions, one per action, each carrying the Throwable that caused it.
 */
package com.symelix.melomusic.features.comment

sealed class CommentUiEvent {
    data class CommentFailed(val t: Throwable) : CommentUiEvent()
    data class EditFailed(val t: Throwable) : CommentUiEvent()
    data class DeleteFailed(val t: Throwable) : CommentUiEvent()
    data class LikeFailed(val t: Throwable) : CommentUiEvent()
}
