/*
 * Supplies CommentViewModel instances to Dagger from two providers, one for the CommentRepository
 * and one for a PaginationUseCase over Comment. get() resolves both and constructs through
 * newInstance, while create() only wraps the providers.
 */
package com.symelix.melomusic.features.comment;

import com.symelix.melomusic.core.data.CommentRepository;
import com.symelix.melomusic.core.model.Comment;
import com.symelix.melomusic.domain.usecase.PaginationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentViewModel_Factory implements Factory<CommentViewModel> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<PaginationUseCase<Comment>> useCaseProvider;

  public CommentViewModel_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<PaginationUseCase<Comment>> useCaseProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CommentViewModel get() {
    // Each call resolves both providers again and returns a new view model; any sharing of the
    // repository or use case comes from how those providers are bound.
    return newInstance(commentRepositoryProvider.get(), useCaseProvider.get());
  }

  public static CommentViewModel_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<PaginationUseCase<Comment>> useCaseProvider) {
    return new CommentViewModel_Factory(commentRepositoryProvider, useCaseProvider);
  }

  public static CommentViewModel newInstance(CommentRepository commentRepository,
      PaginationUseCase<Comment> useCase) {
    return new CommentViewModel(commentRepository, useCase);
  }
}
