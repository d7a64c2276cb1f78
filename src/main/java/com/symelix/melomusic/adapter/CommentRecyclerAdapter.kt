/*
 * Shows comment rows whose buttons pass the comment and its adapter position to the caller's
 * callbacks. Edit and cancel are the exceptions and stay inside the adapter. Edit mode lives in
 * each item's isEditing flag: setEditing resubmits a copied list, DiffUtil rebinds the rows that
 * changed, and bind swaps the text for the edit box. Save passes the comment id and the typed text
 * to onEdit, and the caller must submit the updated list.
 */
package com.symelix.melomusic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.symelix.melomusic.base.BaseListAdapter
import com.symelix.melomusic.base.BaseViewHolder
import com.symelix.melomusic.binding.loadImage
import com.symelix.melomusic.core.model.Comment
import com.symelix.melomusic.databinding.RvCommentBinding
import com.symelix.melomusic.design.R

/**
 * Comments of a song, or the replies of a comment when isReply is set (replies get no reply
 * action). Edit and delete show on the user's own comments; editing happens in the row.
 */
class CommentRecyclerAdapter(
    private val isReply: Boolean = false,
    private val onDelete: (Comment, Int) -> Unit,
    private val onEdit: (String, String) -> Unit,
    private val onLike: (Comment, Int) -> Unit,
    private val onReply: (Comment, Int) -> Unit,
) : BaseListAdapter<Comment, CommentRecyclerAdapter.ViewHolder>(CommentDiffCallback) {

    /**
     * Rows match by id, so a comment whose edit flag or like count changed is rebound in place,
     * not removed and re-added. The content check uses data-class equality over all fields.
     */
    private object CommentDiffCallback : DiffUtil.ItemCallback<Comment>() {
        override fun areItemsTheSame(oldItem: Comment, newItem: Comment) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Comment, newItem: Comment) = oldItem == newItem
    }

    /**
     * Marks one comment as being edited, or none; the next list from the caller clears it.
     */
    private fun setEditing(commentId: String?) {
        // Only the copy whose id matches gets true. A null id matches none, so every row leaves
        // edit mode. For ids a and b with commentId b, only b's copy is editing.
        submitList(currentList.map { it.copy(isEditing = it.id == commentId) })
    }

    inner class ViewHolder(private val binding: RvCommentBinding) : BaseViewHolder<Comment>(binding.root) {

        init {
            // Listeners read data and bindingAdapterPosition at click time, so they follow
            // whichever comment the recycled row shows now. The position is NO_POSITION if the row
            // is no longer bound to the list.
            binding.vgLike.setOnClickListener { onLike(data, bindingAdapterPosition) }
            binding.vgReply.setOnClickListener { onReply(data, bindingAdapterPosition) }
            binding.vgReplies.setOnClickListener { onReply(data, bindingAdapterPosition) }
            binding.delete.setOnClickListener { onDelete(data, bindingAdapterPosition) }
            binding.edit.setOnClickListener { setEditing(data.id) }
            binding.btnCancel.setOnClickListener { setEditing(null) }
            binding.btnSave.setOnClickListener { onEdit(data.id, binding.etComment.text.toString()) }
        }

        override fun bind(data: Comment) {
            binding.ivProfile.loadImage(data.userProfileUrl, R.drawable.placeholder_profile)
            binding.tvUsername.text = data.username
            binding.tvTime.text = data.dateTime
            binding.tvComment.text = data.body
            binding.tvComment.isVisible = !data.isEditing
            binding.llEdit.isVisible = data.isEditing
            // The body is copied in only while editing, so any rebind in edit mode replaces text
            // the user has typed.
            if (data.isEditing) binding.etComment.setText(data.body)
            binding.ivLike.setImageResource(
                if (data.isLiked) R.drawable.ic_baseline_thumb_up_24 else R.drawable.ic_outline_thumb_up_24
            )
            binding.tvLikeCount.text = data.likeCount
            binding.vgReply.isVisible = !isReply
            // Edit hides while the row is being edited, so it can't be tapped again; delete stays
            // visible.
            binding.edit.isVisible = data.isOwner && !data.isEditing
            binding.delete.isVisible = data.isOwner
            // The latest reply stands under a comment and opens all of them.
            binding.vgReplies.isVisible = !isReply && data.reply != null
            data.reply?.let { reply ->
                binding.ivReplyProfile.loadImage(reply.userProfileUrl, R.drawable.placeholder_profile)
                binding.tvReplies.text = "${reply.username}: ${reply.body}"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RvCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
