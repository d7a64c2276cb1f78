/*
 * Shows the replies under one comment and lets the user post, edit, delete and like them. onCreate
 * reads the song and comment ids from the launching intent built by newIntent. It then wires the
 * adapter callbacks, refresh, load-more and retry to the view model. Observation and listeners are
 * set up before init receives the comment id. While the activity is at least started, the comments
 * flow drives the list, the empty and error views and paging, and one-off failures arrive as
 * events shown as toasts.
 */
package com.symelix.melomusic.features.comment.reply

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.valneria.common.android.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import com.symelix.melomusic.adapter.CommentRecyclerAdapter
import com.symelix.melomusic.core.model.PostSongReply
import com.symelix.melomusic.databinding.ActivityCommentBinding
import com.symelix.melomusic.extensions.showToast
import com.symelix.melomusic.features.comment.CommentUiEvent
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReplyActivity : Hilt_ReplyActivity() {

    private val viewModel: ReplyViewModel by viewModels()
    /**
     * The lazy is unsynchronized, which relies on the binding being read only on the main thread:
     * first in onCreate, later in UI callbacks and lifecycleScope coroutines.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCommentBinding.inflate(layoutInflater)
    }

    /**
     * If the extra is missing, the id becomes an empty string instead of null, so init and
     * PostSongReply would receive "".
     */
    private val songId: String by lazy {
        intent.extras?.getString(SONG_ID).orEmpty()
    }
    private val commentId: String by lazy {
        intent.extras?.getString(COMMENT_ID).orEmpty()
    }

    private lateinit var commentRecyclerAdapter: CommentRecyclerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.title = "Replies"

        // The reply callback does nothing here, so replies in this list cannot themselves be
        // replied to.
        commentRecyclerAdapter = CommentRecyclerAdapter(
            isReply = true,
            onDelete = { comment, _ -> viewModel.delete(comment.id) },
            onEdit = { id, updatedBody -> viewModel.edit(id, updatedBody) },
            onLike = { comment, _ -> viewModel.like(comment.id) },
            onReply = { _, _ -> },
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Load-more calls load() without arguments, whereas swipe-to-refresh passes true.
        binding.recyclerView.onLoadMore = {
            viewModel.load()
        }
        binding.recyclerView.adapter = commentRecyclerAdapter
        binding.errorView.tvTryAgain.setOnClickListener {
            viewModel.load()
        }

        // Listeners and collectors are attached before the view model learns which comment to
        // load.
        action()

        observeEvent()

        viewModel.init(commentId)
    }

    private fun observeEvent() {
        val flow = viewModel.comments
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts when it returns.
            // collectLatest abandons work for a state once a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collectLatest {
                    // Only refresh states touch the spinner and the empty and error views. The
                    // list and the load-more flag are updated for every state.
                    if (it.isRefresh) {
                        binding.commentSwipeRefresh.isRefreshing = it.isLoading
                        binding.emptyView.root.visibility = if (it.showEmpty) View.VISIBLE else View.GONE
                        binding.errorView.root.visibility =
                            if (it.error != null) View.VISIBLE else View.GONE

                        it.error?.let { error ->
                            binding.errorView.tvErrorText.text =
                                errorHelper.parseError(error)
                        }
                    }
                    commentRecyclerAdapter.submitList(it.data)
                    binding.recyclerView.enableLoadMore = it.canLoadMore
                }
            }
        }

        // Every failure kind shows the same toast, built from the error the event carries.
        viewModel.event.observe(this, EventObserver<CommentUiEvent> {
            when (it) {
                is CommentUiEvent.CommentFailed -> {
                    showToast(errorHelper.parseError(it.t))
                }

                is CommentUiEvent.DeleteFailed -> {
                    showToast(errorHelper.parseError(it.t))
                }

                is CommentUiEvent.EditFailed -> {
                    showToast(errorHelper.parseError(it.t))
                }

                is CommentUiEvent.LikeFailed -> {
                    showToast(errorHelper.parseError(it.t))
                }
            }
        })
    }

    private fun action() {
        binding.commentSwipeRefresh.setOnRefreshListener {
            viewModel.load(true)
        }
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.commentBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, s: Int, c: Int, a: Int) {

            }

            override fun onTextChanged(text: CharSequence?, s: Int, b: Int, c: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // An empty box only dims the write button to 0.3 alpha; it stays clickable, so the
                // click handler must check isValid again.
                binding.write.alpha = if (s.isNullOrEmpty()) 0.3f else 1f
            }
        })
        binding.write.setOnClickListener {
            // The check rejects whitespace-only text, so "   " is not posted even though the
            // button is fully opaque.
            if (isValid()) {
                val comment = binding.commentBox.text.toString()
                val reply = PostSongReply(
                    comment,
                    songId,
                    commentId
                )
                // The box is cleared after its text was captured into the reply, so clearing it
                // does not affect what is sent.
                binding.commentBox.setText("")
                viewModel.comment(reply)
            }
        }
    }

    private fun isValid(): Boolean = !binding.commentBox.text.toString().isBlank()

    companion object {
        private const val SONG_ID = "SONG_ID"
        private const val COMMENT_ID = "COMMENT_ID"

        // The extras written here are the keys read by the lazy songId and commentId properties.
        fun newIntent(context: Context, songId: String, commentId: String): Intent {
            return Intent(context, ReplyActivity::class.java).apply {
                putExtra(SONG_ID, songId)
                putExtra(COMMENT_ID, commentId)
            }
        }
    }
}
