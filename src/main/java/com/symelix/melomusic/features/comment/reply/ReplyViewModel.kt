package com.symelix.melomusic.features.comment.reply

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valneria.common.android.MutableLiveEvent
import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.data.CommentRepository
import com.symelix.melomusic.core.model.Comment
import com.symelix.melomusic.core.model.PostSongReply
import com.symelix.melomusic.core.model.pagination.PagingState
import com.symelix.melomusic.domain.usecase.PaginationUseCase
import com.symelix.melomusic.extensions.emitsEvent
import com.symelix.melomusic.features.comment.CommentUiEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Holds the reply list for one parent comment, which is chosen by init. Failed calls never change
 * the list and are reported only through event.
 */
class ReplyViewModel @Inject constructor(
    private val commentRepository: CommentRepository,
    private val useCase: PaginationUseCase<Comment>
) : ViewModel() {

    /**
     * Stays null until init runs, so every load before that is ignored.
     */
    private var commentId: String? = null

    val comments: StateFlow<PagingState<Comment>> = useCase.current

    val event = MutableLiveEvent<CommentUiEvent>()

    fun init(commentId: String) {
        this.commentId = commentId
        load(forceRefresh = true)
    }

    /**
     * Loads the replies of the current comment using the PaginationUseCase.
     * Does nothing until [init] has set a comment id.
     * @param forceRefresh If true, refreshes the list from the beginning.
     */
    fun load(forceRefresh: Boolean = false) {
        // The local copy is what the page lambda captures, so a request already launched keeps its
        // comment id even if init switches to another one.
        val commentId = commentId ?: return

        viewModelScope.launch {
            useCase.execute(forceRefresh) { page ->
                commentRepository.getReplies(commentId, page)
            }
        }
    }

    fun comment(commentRequest: PostSongReply) {
        viewModelScope.launch {
            when (val result = commentRepository.postReply(commentRequest)) {
                is NetworkResult.Error -> {
                    event.emitsEvent(CommentUiEvent.CommentFailed(result.exception))
                }
                is NetworkResult.Success -> {
                    // Reloads from the first page instead of inserting locally, so the new reply
                    // appears where and as the server returns it.
                    load(forceRefresh = true)
                }
            }
        }
    }

    fun edit(commentId: String, body: String) {
        viewModelScope.launch {
            when (val result = commentRepository.edit(commentId, body)) {
                is NetworkResult.Error -> {
                    event.emitsEvent(CommentUiEvent.EditFailed(result.exception))
                }
                is NetworkResult.Success -> {
                    // Patches only the matching item, using the body the server returned, so the
                    // loaded pages stay in place.
                    useCase.update {
                        if (it.id == commentId) {
                            it.copy(body = result.data.body)
                        } else {
                            it
                        }
                    }
                }
            }
        }
    }

    /**
     * Deletes a comment in the repository and, on success, removes it from the list
     * using the useCase.filter method.
     * @param commentId The ID of the comment to delete
     */
    fun delete(commentId: String) {
        viewModelScope.launch {
            when (val result = commentRepository.delete(commentId)) {
                is NetworkResult.Error -> {
                    event.emitsEvent(CommentUiEvent.DeleteFailed(result.exception))
                }
                is NetworkResult.Success -> {
                    // The item is removed locally without refetching the other pages.
                    useCase.filter { it.id != commentId }
                }
            }
        }
    }

    /**
     * Likes a comment in the repository and, on success, updates its like count and
     * like status in the list with the values returned by the server.
     * If the call fails, a failure event is emitted to notify the UI.
     * @param id The ID of the comment to like
     */
    fun like(id: String) {
        viewModelScope.launch {
            when (val result = commentRepository.like(id)) {
                is NetworkResult.Error -> {
                    event.emitsEvent(CommentUiEvent.LikeFailed(result.exception))
                }
                is NetworkResult.Success -> {
                    useCase.update {
                        if (it.id == id) {
                            it.copy(likeCount = result.data.likeCount, isLiked = result.data.isLiked)
                        } else {
                            it
                        }
                    }
                }
            }
        }
    }
}
