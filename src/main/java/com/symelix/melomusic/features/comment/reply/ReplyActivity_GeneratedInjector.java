package com.symelix.melomusic.features.comment.reply;

/**
 * Component entry point that fills the injected fields of a ReplyActivity.
 */
public interface ReplyActivity_GeneratedInjector {
  void injectReplyActivity(ReplyActivity replyActivity);
}
