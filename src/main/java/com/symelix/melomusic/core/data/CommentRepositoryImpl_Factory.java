/*
 * Builds CommentRepositoryImpl objects. The factory keeps a CommentSource provider, and each get
 * call reads it once and hands the source to newInstance, which builds a new repository.
 */
package com.symelix.melomusic.core.data;

import com.symelix.melomusic.core.network.CommentSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentRepositoryImpl_Factory implements Factory<CommentRepositoryImpl> {
  private final Provider<CommentSource> commentSourceProvider;

  public CommentRepositoryImpl_Factory(Provider<CommentSource> commentSourceProvider) {
    this.commentSourceProvider = commentSourceProvider;
  }

  @Override
  public CommentRepositoryImpl get() {
    return newInstance(commentSourceProvider.get());
  }

  /**
   * Works the same as calling the constructor, and returns a new factory on each call.
   */
  public static CommentRepositoryImpl_Factory create(
      Provider<CommentSource> commentSourceProvider) {
    return new CommentRepositoryImpl_Factory(commentSourceProvider);
  }

  public static CommentRepositoryImpl newInstance(CommentSource commentSource) {
    return new CommentRepositoryImpl(commentSource);
  }
}
