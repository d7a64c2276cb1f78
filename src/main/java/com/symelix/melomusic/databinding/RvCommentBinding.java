/*
 * Wraps an inflated R.layout.rv_comment row and keeps typed handles to its eighteen child views,
 * each looked up once by id, so callers can reach them without further searches. Both inflate
 * overloads inflate the layout and pass the root to bind. bind checks the children in a fixed
 * order, casts the root to LinearLayout and stores everything in final fields. If any id is
 * absent, bind throws a NullPointerException that names the first missing one, so no binding is
 * ever built half-filled.
 */
package com.symelix.melomusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symelix.melomusic.R;

/**
 * Handles for one R.layout.rv_comment row: the commenter, the text or its editor, and the like, reply, edit and delete actions.
 */
public final class RvCommentBinding implements ViewBinding {
  /**
   * The layout's top view, reached through getRoot. It is the only non-public field, and the cast
   * in bind means the layout root has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  /**
   * Typed as EditText, so callers can read and replace the entered text without a cast; every
   * other text handle here is a plain TextView.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivReplyProfile;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvReplies;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final LinearLayout vgLike;

  @NonNull
  public final LinearLayout vgReplies;

  @NonNull
  public final LinearLayout vgReply;

  /**
   * Private, so instances come only from bind, which has already rejected any null child; the
   * constructor only stores the arguments.
   */
  private RvCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnSave, @NonNull TextView delete, @NonNull TextView edit, @NonNull EditText etComment, @NonNull ImageView ivLike, @NonNull ImageView ivProfile, @NonNull ImageView ivReplyProfile, @NonNull LinearLayout llEdit, @NonNull TextView tvComment, @NonNull TextView tvLikeCount, @NonNull TextView tvReplies, @NonNull TextView tvReply, @NonNull TextView tvTime, @NonNull TextView tvUsername, @NonNull LinearLayout vgLike, @NonNull LinearLayout vgReplies, @NonNull LinearLayout vgReply) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.delete = delete;
    this.edit = edit;
    this.etComment = etComment;
    this.ivLike = ivLike;
    this.ivProfile = ivProfile;
    this.ivReplyProfile = ivReplyProfile;
    this.llEdit = llEdit;
    this.tvComment = tvComment;
    this.tvLikeCount = tvLikeCount;
    this.tvReplies = tvReplies;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
    this.vgLike = vgLike;
    this.vgReplies = vgReplies;
    this.vgReply = vgReply;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast; it returns the
   * same view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no LayoutParams for the root from its XML layout_
   * attributes, and nothing is attached.
   */
  @NonNull
  public static RvCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets LayoutParams that fit it. attachToRoot stays false,
    // so the returned view is the row itself and not parent.
    View root = inflater.inflate(R.layout.rv_comment, parent, false);
    // Attaches only on request. With attachToParent true, a null parent makes this line throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCommentBinding bind(@NonNull View rootView) {
    // id always holds the id being checked, so after a break it names the child that was not
    // found. The labeled block lets all eighteen lookups share one failure path.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if both et_comment and
      // tv_time were absent, the error would name et_comment.
      id = R.id.btn_cancel;
      // findChildViewById searches the descendants of rootView. Assigning its result to the
      // declared type casts it, so a view of another class under this id fails with
      // ClassCastException instead of taking the missing-id path.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_reply_profile;
      ImageView ivReplyProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyProfile == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_replies;
      TextView tvReplies = ViewBindings.findChildViewById(rootView, id);
      if (tvReplies == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.vg_like;
      LinearLayout vgLike = ViewBindings.findChildViewById(rootView, id);
      if (vgLike == null) {
        break missingId;
      }

      id = R.id.vg_replies;
      LinearLayout vgReplies = ViewBindings.findChildViewById(rootView, id);
      if (vgReplies == null) {
        break missingId;
      }

      id = R.id.vg_reply;
      LinearLayout vgReply = ViewBindings.findChildViewById(rootView, id);
      if (vgReply == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // the view given to bind is not a LinearLayout.
      return new RvCommentBinding((LinearLayout) rootView, btnCancel, btnSave, delete, edit, etComment, ivLike, ivProfile, ivReplyProfile, llEdit, tvComment, tvLikeCount, tvReplies, tvReply, tvTime, tvUsername, vgLike, vgReplies, vgReply);
    }
    // getResourceName turns the int id into its package:type/entry form; a miss on R.id.tv_time,
    // for example, gives a name ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

