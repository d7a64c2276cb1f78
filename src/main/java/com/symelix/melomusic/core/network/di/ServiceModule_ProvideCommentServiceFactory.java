/*
 * Supplies CommentService by resolving Retrofit and passing it to
 * ServiceModule.provideCommentService. The stored ServiceModule stays the same across calls, while
 * Retrofit comes from its provider afresh on each get(), so whether services share one Retrofit
 * depends on that provider's binding.
 */
package com.symelix.melomusic.core.network.di;

import com.symelix.melomusic.core.network.service.CommentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideCommentServiceFactory implements Factory<CommentService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideCommentServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommentService get() {
    // Nothing is cached, so every get() produces a new call to provideCommentService with a newly
    // resolved Retrofit.
    return provideCommentService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideCommentServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideCommentServiceFactory(module, retrofitProvider);
  }

  public static CommentService provideCommentService(ServiceModule instance, Retrofit retrofit) {
    // A null CommentService from the module triggers a NullPointerException here rather than later
    // where the service is used.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentService(retrofit));
  }
}
