/*
 * Hands VideoService to the injection graph, built by ServiceModule from Retrofit. create() stores
 * the module and a Retrofit provider. get() resolves Retrofit and funnels through the static
 * provideVideoService(), the shared path for factory and direct callers, so the null check there
 * covers both.
 */
package com.symelix.melomusic.core.network.di;

import com.symelix.melomusic.core.network.service.VideoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvideVideoServiceFactory implements Factory<VideoService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideVideoServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoService get() {
    // One Retrofit lookup and one module call per get(); no result is kept between calls.
    return provideVideoService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideVideoServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideVideoServiceFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link ServiceModule#provideVideoService(Retrofit)}.
   */
  public static VideoService provideVideoService(ServiceModule instance, Retrofit retrofit) {
    // Throws rather than return null if the module yields no VideoService.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoService(retrofit));
  }
}
