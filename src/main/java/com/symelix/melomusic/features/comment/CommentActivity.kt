/*
 * Shows the comments for one song in a list and lets the user post, edit, delete, like and reply
 * to them. The song id arrives in the launching intent built by newIntent. onCreate wires the
 * views and adapter callbacks to the view model, then calls init with that id. The view model's
 * comments flow drives the list, paging and the refresh, empty and error views, while its one-shot
 * events report failures as toasts. Adapter callbacks, swipe refresh, retry and the send button
 * all hand work to the view model rather than changing the list themselves.
 */
package com.symelix.melomusic.features.comment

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
import com.symelix.melomusic.adapter.CommentRecyclerAdapter
import com.symelix.melomusic.core.model.PostSongComment
import com.symelix.melomusic.databinding.ActivityCommentBinding
import com.symelix.melomusic.extensions.showToast
import com.symelix.melomusic.features.comment.reply.ReplyActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CommentActivity : Hilt_CommentActivity() {
    private val viewModel: CommentViewModel by viewModels()
    lateinit var commentRecyclerAdapter: CommentRecyclerAdapter
    private val binding: ActivityCommentBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCommentBinding.inflate(layoutInflater)
    }

    /**
     * A missing extra yields an empty string, which still goes to init and into posted comments
     * and reply intents.
     */
    private val songId: String by lazy {
        intent.extras?.getString(SONG_ID) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.title = "Comments"
        // Delete, like and reply hand on only the clicked comment's id, while edit receives the id
        // and new body directly from the adapter.
        commentRecyclerAdapter = CommentRecyclerAdapter(
            onDelete = { data, _ ->
                viewModel.delete(data.id)
            },
            onEdit = { id, body ->
                viewModel.edit(id, body)
            },
            onLike = { data, _ ->
                viewModel.like(data.id)
            },
            onReply = { data, _ ->
                startActivity(ReplyActivity.newIntent(this, songId, data.id))
            }
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Scrolling near the end asks for the next page without forceRefresh, and each emitted
        // state turns this on or off through enableLoadMore.
        binding.recyclerView.onLoadMore = {
            viewModel.load()
        }
        binding.recyclerView.adapter = commentRecyclerAdapter
        binding.errorView.tvTryAgain.setOnClickListener {
            viewModel.load(forceRefresh = true)
        }
        binding.emptyView.tvEmptyMsg.text = "No comment for this song yet.\nYou can leave one!"

        action()
        observeEvent()
        viewModel.init(songId)
    }

    private fun observeEvent() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and starts again on
            // return, so views are not updated while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.comments.collectLatest { state ->
                    if (state.isRefresh) {
                        binding.commentSwipeRefresh.isRefreshing = state.isLoading
                        binding.emptyView.root.visibility =
                            if (state.showEmpty) View.VISIBLE else View.GONE

                        binding.errorView.root.visibility =
                            if (state.error != null) View.VISIBLE else View.GONE

                        binding.rlCommentBox.visibility =
                            if (state.error != null) View.GONE else View.VISIBLE

                        state.error?.let {
                            binding.errorView.tvErrorText.text = errorHelper.parseError(it)
                        }
                    }
                    // Every state, refresh or not, replaces the adapter's list and sets whether
                    // more pages can load.
                    commentRecyclerAdapter.submitList(state.data)
                    binding.recyclerView.enableLoadMore = state.canLoadMore
                }
            }
        }

        // Each event variant carries a throwable whose parsed message is shown as a toast.
        viewModel.event.observe(this, EventObserver { event ->
            when (event) {
                is CommentUiEvent.CommentFailed -> showToast(errorHelper.parseError(event.t))
                is CommentUiEvent.DeleteFailed -> showToast(errorHelper.parseError(event.t))
                is CommentUiEvent.EditFailed -> showToast(errorHelper.parseError(event.t))
                is CommentUiEvent.LikeFailed -> showToast(errorHelper.parseError(event.t))
            }
        })
    }

    private fun action() {
        binding.commentSwipeRefresh.setOnRefreshListener {
            viewModel.load(forceRefresh = true)
        }

        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.commentBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                // The send button is only dimmed to 0.3 when the text is empty and stays
                // clickable. Whitespace-only text gives full alpha, but isValid still rejects it.
                binding.write.alpha = if (!p0.isNullOrEmpty()) 1.0f else 0.3f
            }
        })

        binding.write.setOnClickListener {
            if (isValid()) {
                val comment = binding.commentBox.text.toString()
                val postComment = PostSongComment(
                    body = comment,
                    songId = songId
                )
                // The box is cleared before the request, so text from a failed post is not
                // restored here and only a CommentFailed toast follows.
                binding.commentBox.setText("")
                viewModel.comment(postComment)
            }
        }


    }

    /**
     * Rejects blank input, so "  " returns false and nothing is posted.
     */
    private fun isValid(): Boolean {
        if (binding.commentBox.text.toString().isBlank()) {
            return false
        }
        return true
    }

    companion object {
        private const val SONG_ID = "SONG_ID"
        /**
         * The song id is stored under SONG_ID, the key the activity's lazy songId reads back.
         */
        fun newIntent(context: Context, songId: String): Intent {
            val intent = Intent(context, CommentActivity::class.java)
            intent.putExtra(SONG_ID, songId)
            return intent
        }
    }
}
