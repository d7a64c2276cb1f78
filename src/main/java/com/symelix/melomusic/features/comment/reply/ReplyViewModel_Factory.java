/*
 * Creates ReplyViewModel with the same two dependencies the comment view model takes: a
 * CommentRepository and a PaginationUseCase over Comment. The constructor and create() store the
 * providers untouched; they are resolved only when get() runs.
 */
package com.symelix.melomusic.features.comment.reply;

import com.symelix.melomusic.core.data.CommentRepository;
import com.symelix.melomusic.core.model.Comment;
import com.symelix.melomusic.domain.usecase.PaginationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplyViewModel_Factory implements Factory<ReplyViewModel> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<PaginationUseCase<Comment>> useCaseProvider;

  public ReplyViewModel_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<PaginationUseCase<Comment>> useCaseProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ReplyViewModel get() {
    return newInstance(commentRepositoryProvider.get(), useCaseProvider.get());
  }

  public static ReplyViewModel_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<PaginationUseCase<Comment>> useCaseProvider) {
    return new ReplyViewModel_Factory(commentRepositoryProvider, useCaseProvider);
  }

  /**
   * get() funnels through here, so a change to ReplyViewModel's constructor signature only needs
   * to be matched in this one call.
   */
  public static ReplyViewModel newInstance(CommentRepository commentRepository,
      PaginationUseCase<Comment> useCase) {
    return new ReplyViewModel(commentRepository, useCase);
  }
}
