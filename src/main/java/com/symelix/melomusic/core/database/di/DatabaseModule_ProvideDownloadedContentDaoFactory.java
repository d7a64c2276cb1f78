/*
 * Supplies a DownloadedContentDao to the dependency graph. It asks the DatabaseModule for one,
 * built from a MeloDatabase that it pulls from its provider each time get is called.
 */
package com.symelix.melomusic.core.database.di;

import com.symelix.melomusic.core.database.MeloDatabase;
import com.symelix.melomusic.core.database.dao.DownloadedContentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDownloadedContentDaoFactory implements Factory<DownloadedContentDao> {
  private final DatabaseModule module;

  private final Provider<MeloDatabase> dbProvider;

  public DatabaseModule_ProvideDownloadedContentDaoFactory(DatabaseModule module,
      Provider<MeloDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DownloadedContentDao get() {
    // The database is fetched again on each call, so whether the DAO is backed by a shared
    // database depends on the provider's scope.
    return provideDownloadedContentDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideDownloadedContentDaoFactory create(DatabaseModule module,
      Provider<MeloDatabase> dbProvider) {
    return new DatabaseModule_ProvideDownloadedContentDaoFactory(module, dbProvider);
  }

  public static DownloadedContentDao provideDownloadedContentDao(DatabaseModule instance,
      MeloDatabase db) {
    // checkNotNullFromProvides throws if the module method returns null, so a null DAO fails at
    // injection rather than later at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadedContentDao(db));
  }
}
