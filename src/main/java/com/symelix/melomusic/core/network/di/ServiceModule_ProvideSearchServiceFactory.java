/*
 * Gives the graph a SearchService that ServiceModule builds from Retrofit. create() binds the
 * module and a Retrofit provider into a factory. Each get() resolves Retrofit and passes both to
 * the static provideSearchService(), which can also be called without a factory when a Retrofit is
 * at hand.
 */
package com.symelix.melomusic.core.network.di;

import com.symelix.melomusic.core.network.service.SearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvideSearchServiceFactory implements Factory<SearchService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideSearchServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchService get() {
    // Nothing is cached, so each call resolves Retrofit again and asks the module again.
    return provideSearchService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideSearchServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideSearchServiceFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link ServiceModule#provideSearchService(Retrofit)}.
   */
  public static SearchService provideSearchService(ServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into an exception at injection time
    // rather than a later failure at a call site.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchService(retrofit));
  }
}
