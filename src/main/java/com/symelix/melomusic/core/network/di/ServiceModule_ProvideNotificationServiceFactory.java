/*
 * Supplies NotificationService by resolving Retrofit and handing it to
 * ServiceModule.provideNotificationService. The module instance is fixed at construction, while
 * the Retrofit provider is consulted again on each get(), so reuse of one Retrofit across services
 * depends on how that provider is bound.
 */
package com.symelix.melomusic.core.network.di;

import com.symelix.melomusic.core.network.service.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideNotificationServiceFactory implements Factory<NotificationService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideNotificationServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationService get() {
    // Every call resolves Retrofit and calls the module method again; no instance is held in this
    // factory.
    return provideNotificationService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideNotificationServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideNotificationServiceFactory(module, retrofitProvider);
  }

  public static NotificationService provideNotificationService(ServiceModule instance,
      Retrofit retrofit) {
    // If the module method returns null, a NullPointerException is thrown here instead of a null
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationService(retrofit));
  }
}
