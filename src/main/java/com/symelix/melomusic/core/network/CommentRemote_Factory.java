/*
 * Builds CommentRemote from a CommentService and a CommentMapper. On each get call it fetches both
 * from their providers and passes them to the constructor through newInstance, service first.
 */
package com.symelix.melomusic.core.network;

import com.symelix.melomusic.core.network.mapper.CommentMapper;
import com.symelix.melomusic.core.network.service.CommentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentRemote_Factory implements Factory<CommentRemote> {
  private final Provider<CommentService> commentServiceProvider;

  private final Provider<CommentMapper> commentMapperProvider;

  public CommentRemote_Factory(Provider<CommentService> commentServiceProvider,
      Provider<CommentMapper> commentMapperProvider) {
    this.commentServiceProvider = commentServiceProvider;
    this.commentMapperProvider = commentMapperProvider;
  }

  @Override
  public CommentRemote get() {
    // A new CommentRemote is returned on every call; this factory does no caching of its own.
    return newInstance(commentServiceProvider.get(), commentMapperProvider.get());
  }

  public static CommentRemote_Factory create(Provider<CommentService> commentServiceProvider,
      Provider<CommentMapper> commentMapperProvider) {
    return new CommentRemote_Factory(commentServiceProvider, commentMapperProvider);
  }

  /**
   * Builds a CommentRemote directly for code that already has both dependencies.
   */
  public static CommentRemote newInstance(CommentService commentService,
      CommentMapper commentMapper) {
    return new CommentRemote(commentService, commentMapper);
  }
}
