/*
 * Holds the comment list for one song and the actions on it. init stores the song id and forces a
 * refresh, and load passes page fetching for that id to the pagination use case, whose current
 * state is exposed as comments. Post, edit, delete and like each make one repository call. An
 * error becomes a one-off UI event, while success either reloads from scratch for a new comment or
 * patches the loaded items in place for the others.
 */
package com.symelix.melomusic.features.comment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valneria.common.android.MutableLiveEvent
import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.data.CommentRepository
import com.symelix.melomusic.core.model.Comment
import com.symelix.melomusic.core.model.PostSongComment
import com.symelix.melomusic.core.model.pagination.PagingState
import com.symelix.melomusic.domain.usecase.PaginationUseCase
import com.symelix.melomusic.extensions.emitsEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CommentViewModel @Inject constructor(
    private val commentRepository: CommentRepository,
    private val useCase: PaginationUseCase<Comment>
) : ViewModel() {
    /**
     * This is null until init runs, and load does nothing while it is null, so a comment posted
     * before init triggers no reload.
     */
    private var songId: String? = null
    val comments: StateFlow<PagingState<Comment>> = useCase.current
    val event = MutableLiveEvent<CommentUiEvent>()

    fun init(songId: String) {
        this.songId = songId
        load(true)
    }

    fun load(forceRefresh: Boolean = false) {
        songId?.let {
            viewModelScope.launch {
                // The use case supplies the page number, and the lambda captures the song id that
                // was set when load was called.
                useCase.execute(forceRefresh) { page ->
                    commentRepository.getComments(it, page)
                }
            }
        }
    }

    fun comment(commentRequest: PostSongComment) {
        viewModelScope.launch {
            when(val result = commentRepository.postComment(commentRequest)) {
                is NetworkResult.Error -> event.emitsEvent(CommentUiEvent.CommentFailed(result.exception))
                is NetworkResult.Success -> load(true)
            }
        }
    }

    fun edit(commentId: String, body: String) {
        viewModelScope.launch {
            when(val result = commentRepository.edit(commentId, body)) {
                is NetworkResult.Error -> event.emitsEvent(CommentUiEvent.EditFailed(result.exception))
                is NetworkResult.Success -> {
                    useCase.update {
                        // Only the body is taken from the server response, and every other field
                        // of the matched comment keeps its loaded value.
                        if (it.id == commentId) it.copy(
                            body = result.data.body
                        ) else it
                    }
                }
            }
        }
    }

    fun delete(commentId: String) {
        viewModelScope.launch {
            when(val result = commentRepository.delete(commentId)) {
                is NetworkResult.Error -> event.emitsEvent(CommentUiEvent.DeleteFailed(result.exception))
                is NetworkResult.Success -> {
                    useCase.filter { it.id != commentId }
                }
            }
        }
    }

    fun like(id: String) {
        viewModelScope.launch {
            when(val result = commentRepository.like(id)) {
                is NetworkResult.Error -> event.emitsEvent(CommentUiEvent.LikeFailed(result.exception))
                is NetworkResult.Success -> {
                    // The count and liked flag are both copied from the server response rather
                    // than toggled locally, so the list shows the server's values.
                    useCase.update {
                        if (it.id == id) it.copy(
                            likeCount = result.data.likeCount,
                            isLiked = result.data.isLiked
                        ) else it
                    }
                }
            }
        }
    }
}
