/*
 * Supplies a MeloDatabase by passing a Context from its provider to the DatabaseModule's
 * provideMeloDatabase, then null-checking the result. get does this lookup on every call, so any
 * reuse of one database instance depends on the scope of whatever wraps this factory.
 */
package com.symelix.melomusic.core.database.di;

import android.content.Context;

import com.symelix.melomusic.core.database.MeloDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMeloDatabaseFactory implements Factory<MeloDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideMeloDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MeloDatabase get() {
    return provideMeloDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideMeloDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideMeloDatabaseFactory(module, contextProvider);
  }

  public static MeloDatabase provideMeloDatabase(DatabaseModule instance, Context context) {
    // A null return from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMeloDatabase(context));
  }
}
