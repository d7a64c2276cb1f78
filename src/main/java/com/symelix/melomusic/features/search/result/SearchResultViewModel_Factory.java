/*
 * Creates SearchResultViewModel instances for Dagger from nine providers: search, artist and Melo
 * repositories, five PaginationUseCase instances typed by Artist, Song, Playlist and AlbumMini,
 * and an ErrorHelper. The constructor and create() only store the providers; every get() resolves
 * all nine and passes them by position to newInstance, which invokes the view model constructor.
 * No state is kept between calls beyond the providers themselves.
 */
package com.symelix.melomusic.features.search.result;

import com.symelix.melomusic.core.data.ArtistRepository;
import com.symelix.melomusic.core.data.MeloRepository;
import com.symelix.melomusic.core.data.SearchRepository;
import com.symelix.melomusic.core.model.AlbumMini;
import com.symelix.melomusic.core.model.Artist;
import com.symelix.melomusic.core.model.Playlist;
import com.symelix.melomusic.core.model.Song;
import com.symelix.melomusic.domain.usecase.PaginationUseCase;
import com.symelix.melomusic.util.ErrorHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultViewModel_Factory implements Factory<SearchResultViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<ArtistRepository> artistRepositoryProvider;

  private final Provider<MeloRepository> meloRepositoryProvider;

  private final Provider<PaginationUseCase<Artist>> artistPaginationUseCaseProvider;

  private final Provider<PaginationUseCase<Song>> songPaginationUseCaseProvider;

  private final Provider<PaginationUseCase<Playlist>> playlistPaginationUseCaseProvider;

  /**
   * This field and albumPaginationUseCaseProvider share the type PaginationUseCase<AlbumMini>, so
   * the compiler cannot catch them being swapped; their order in the constructor, create(), get()
   * and newInstance must stay aligned with the view model's parameters.
   */
  private final Provider<PaginationUseCase<AlbumMini>> storeAlbumPaginationUseCaseProvider;

  private final Provider<PaginationUseCase<AlbumMini>> albumPaginationUseCaseProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public SearchResultViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<ArtistRepository> artistRepositoryProvider,
      Provider<MeloRepository> meloRepositoryProvider,
      Provider<PaginationUseCase<Artist>> artistPaginationUseCaseProvider,
      Provider<PaginationUseCase<Song>> songPaginationUseCaseProvider,
      Provider<PaginationUseCase<Playlist>> playlistPaginationUseCaseProvider,
      Provider<PaginationUseCase<AlbumMini>> storeAlbumPaginationUseCaseProvider,
      Provider<PaginationUseCase<AlbumMini>> albumPaginationUseCaseProvider,
      Provider<ErrorHelper> errorHelperProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.artistRepositoryProvider = artistRepositoryProvider;
    this.meloRepositoryProvider = meloRepositoryProvider;
    this.artistPaginationUseCaseProvider = artistPaginationUseCaseProvider;
    this.songPaginationUseCaseProvider = songPaginationUseCaseProvider;
    this.playlistPaginationUseCaseProvider = playlistPaginationUseCaseProvider;
    this.storeAlbumPaginationUseCaseProvider = storeAlbumPaginationUseCaseProvider;
    this.albumPaginationUseCaseProvider = albumPaginationUseCaseProvider;
    this.errorHelperProvider = errorHelperProvider;
  }

  @Override
  public SearchResultViewModel get() {
    // Resolves providers in parameter order; if any provider throws, the exception propagates and
    // no view model is returned. Whether the five use cases are fresh per view model depends on
    // how their providers are scoped.
    return newInstance(searchRepositoryProvider.get(), artistRepositoryProvider.get(), meloRepositoryProvider.get(), artistPaginationUseCaseProvider.get(), songPaginationUseCaseProvider.get(), playlistPaginationUseCaseProvider.get(), storeAlbumPaginationUseCaseProvider.get(), albumPaginationUseCaseProvider.get(), errorHelperProvider.get());
  }

  public static SearchResultViewModel_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ArtistRepository> artistRepositoryProvider,
      Provider<MeloRepository> meloRepositoryProvider,
      Provider<PaginationUseCase<Artist>> artistPaginationUseCaseProvider,
      Provider<PaginationUseCase<Song>> songPaginationUseCaseProvider,
      Provider<PaginationUseCase<Playlist>> playlistPaginationUseCaseProvider,
      Provider<PaginationUseCase<AlbumMini>> storeAlbumPaginationUseCaseProvider,
      Provider<PaginationUseCase<AlbumMini>> albumPaginationUseCaseProvider,
      Provider<ErrorHelper> errorHelperProvider) {
    return new SearchResultViewModel_Factory(searchRepositoryProvider, artistRepositoryProvider, meloRepositoryProvider, artistPaginationUseCaseProvider, songPaginationUseCaseProvider, playlistPaginationUseCaseProvider, storeAlbumPaginationUseCaseProvider, albumPaginationUseCaseProvider, errorHelperProvider);
  }

  /**
   * Static entry for building the view model from ready-made dependencies; the two AlbumMini use
   * cases are taken with the store album one first, then the album one.
   */
  public static SearchResultViewModel newInstance(SearchRepository searchRepository,
      ArtistRepository artistRepository, MeloRepository meloRepository,
      PaginationUseCase<Artist> artistPaginationUseCase,
      PaginationUseCase<Song> songPaginationUseCase,
      PaginationUseCase<Playlist> playlistPaginationUseCase,
      PaginationUseCase<AlbumMini> storeAlbumPaginationUseCase,
      PaginationUseCase<AlbumMini> albumPaginationUseCase, ErrorHelper errorHelper) {
    // Passes arguments straight through in the same order, so a change to the view model
    // constructor's signature needs matching edits here, in get() and in create().
    return new SearchResultViewModel(searchRepository, artistRepository, meloRepository, artistPaginationUseCase, songPaginationUseCase, playlistPaginationUseCase, storeAlbumPaginationUseCase, albumPaginationUseCase, errorHelper);
  }
}
