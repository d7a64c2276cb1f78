/*
 * Creates GenreArtistsViewModel objects from four providers: two repositories, a PaginationUseCase
 * typed to Artist, and the SavedStateHandle. Each get() call asks every provider once and passes
 * the values to newInstance, which calls the constructor. create() is the static way to wire the
 * factory. newInstance builds the view model directly when all four dependencies are already at
 * hand.
 */
package com.symelix.melomusic.features.genre.artists;

import androidx.lifecycle.SavedStateHandle;

import com.symelix.melomusic.core.data.ArtistRepository;
import com.symelix.melomusic.core.data.MeloRepository;
import com.symelix.melomusic.core.model.Artist;
import com.symelix.melomusic.domain.usecase.PaginationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenreArtistsViewModel_Factory implements Factory<GenreArtistsViewModel> {
  private final Provider<MeloRepository> meloRepositoryProvider;

  private final Provider<ArtistRepository> artistRepositoryProvider;

  /**
   * The Artist type argument is part of the binding key, so this needs a PaginationUseCase<Artist>
   * binding. A binding for AlbumMini or any other element type does not match.
   */
  private final Provider<PaginationUseCase<Artist>> useCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public GenreArtistsViewModel_Factory(Provider<MeloRepository> meloRepositoryProvider,
      Provider<ArtistRepository> artistRepositoryProvider,
      Provider<PaginationUseCase<Artist>> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.meloRepositoryProvider = meloRepositoryProvider;
    this.artistRepositoryProvider = artistRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GenreArtistsViewModel get() {
    // Values are pulled in constructor order: meloRepository, artistRepository, useCase,
    // savedStateHandle. Swapping the two repository providers would not compile, because their
    // types differ. A constructor change still means editing the constructor, create() and
    // newInstance together.
    return newInstance(meloRepositoryProvider.get(), artistRepositoryProvider.get(), useCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static GenreArtistsViewModel_Factory create(
      Provider<MeloRepository> meloRepositoryProvider,
      Provider<ArtistRepository> artistRepositoryProvider,
      Provider<PaginationUseCase<Artist>> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GenreArtistsViewModel_Factory(meloRepositoryProvider, artistRepositoryProvider, useCaseProvider, savedStateHandleProvider);
  }

  /**
   * Skips the providers entirely, so the caller is responsible for passing a SavedStateHandle that
   * belongs to this view model's owner.
   */
  public static GenreArtistsViewModel newInstance(MeloRepository meloRepository,
      ArtistRepository artistRepository, PaginationUseCase<Artist> useCase,
      SavedStateHandle savedStateHandle) {
    return new GenreArtistsViewModel(meloRepository, artistRepository, useCase, savedStateHandle);
  }
}
