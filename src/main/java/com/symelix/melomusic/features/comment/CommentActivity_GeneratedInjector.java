/*
 * Contract a Hilt component implements to inject a CommentActivity's fields.
 */
package com.symelix.melomusic.features.comment;

public interface CommentActivity_GeneratedInjector {
  void injectCommentActivity(CommentActivity commentActivity);
}
