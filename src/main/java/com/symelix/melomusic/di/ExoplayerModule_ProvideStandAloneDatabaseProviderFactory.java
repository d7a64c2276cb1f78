/*
 * Supplies the StandaloneDatabaseProvider that the Cache and DownloadManager factories in this
 * package take as input. It is built from a Context by
 * ExoplayerModule.provideStandAloneDatabaseProvider.
 */
package com.symelix.melomusic.di;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExoplayerModule_ProvideStandAloneDatabaseProviderFactory implements Factory<StandaloneDatabaseProvider> {
  private final ExoplayerModule module;

  private final Provider<Context> contextProvider;

  public ExoplayerModule_ProvideStandAloneDatabaseProviderFactory(ExoplayerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StandaloneDatabaseProvider get() {
    // Only the Context provider is consulted. Every get() calls into the module again, so
    // single-instance behaviour has to come from scoping outside this class.
    return provideStandAloneDatabaseProvider(module, contextProvider.get());
  }

  public static ExoplayerModule_ProvideStandAloneDatabaseProviderFactory create(
      ExoplayerModule module, Provider<Context> contextProvider) {
    return new ExoplayerModule_ProvideStandAloneDatabaseProviderFactory(module, contextProvider);
  }

  public static StandaloneDatabaseProvider provideStandAloneDatabaseProvider(ExoplayerModule instance,
      Context context) {
    // A null from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStandAloneDatabaseProvider(context));
  }
}
