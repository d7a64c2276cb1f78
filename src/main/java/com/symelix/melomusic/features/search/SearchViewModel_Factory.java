/*
 * Creates SearchViewModel instances for Dagger from four providers: search, artist and Melo
 * repositories plus an ErrorHelper. The constructor and create() only store the providers; each
 * get() call resolves all four at that moment and passes them to newInstance, which calls the view
 * model constructor directly.
 */
package com.symelix.melomusic.features.search;

import com.symelix.melomusic.core.data.ArtistRepository;
import com.symelix.melomusic.core.data.MeloRepository;
import com.symelix.melomusic.core.data.SearchRepository;
import com.symelix.melomusic.util.ErrorHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<ArtistRepository> artistRepositoryProvider;

  private final Provider<MeloRepository> meloRepositoryProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  public SearchViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<ArtistRepository> artistRepositoryProvider,
      Provider<MeloRepository> meloRepositoryProvider,
      Provider<ErrorHelper> errorHelperProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.artistRepositoryProvider = artistRepositoryProvider;
    this.meloRepositoryProvider = meloRepositoryProvider;
    this.errorHelperProvider = errorHelperProvider;
  }

  @Override
  public SearchViewModel get() {
    // Providers are resolved in constructor argument order on every call; whether two view models
    // share a repository depends on each provider's scope, not on this factory.
    return newInstance(searchRepositoryProvider.get(), artistRepositoryProvider.get(), meloRepositoryProvider.get(), errorHelperProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ArtistRepository> artistRepositoryProvider,
      Provider<MeloRepository> meloRepositoryProvider,
      Provider<ErrorHelper> errorHelperProvider) {
    return new SearchViewModel_Factory(searchRepositoryProvider, artistRepositoryProvider, meloRepositoryProvider, errorHelperProvider);
  }

  /**
   * Static so callers that already hold the four dependencies can build a view model without a
   * factory; arguments must stay in the SearchViewModel constructor's order.
   */
  public static SearchViewModel newInstance(SearchRepository searchRepository,
      ArtistRepository artistRepository, MeloRepository meloRepository, ErrorHelper errorHelper) {
    return new SearchViewModel(searchRepository, artistRepository, meloRepository, errorHelper);
  }
}
