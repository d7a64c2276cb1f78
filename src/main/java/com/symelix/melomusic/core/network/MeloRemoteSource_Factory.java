/*
 * Builds MeloRemoteSource from ten dependencies: MeloApiService and GenreService, seven mappers
 * for home, album, user, genre, artist, section and song data, and a UserAccountHelper. get
 * resolves each provider once per call in field order and passes the values to newInstance, which
 * calls the MeloRemoteSource constructor in the same order. create only stores the providers, so
 * nothing is resolved until get runs. All ten parameters have distinct types, so a mismatched
 * order fails to compile instead of silently wiring the wrong objects.
 */
package com.symelix.melomusic.core.network;

import com.symelix.melomusic.core.network.mapper.AlbumMapper;
import com.symelix.melomusic.core.network.mapper.ArtistMapper;
import com.symelix.melomusic.core.network.mapper.GenreMapper;
import com.symelix.melomusic.core.network.mapper.HomeMapper;
import com.symelix.melomusic.core.network.mapper.SectionMapper;
import com.symelix.melomusic.core.network.mapper.SongMapper;
import com.symelix.melomusic.core.network.mapper.UserMapper;
import com.symelix.melomusic.core.network.service.GenreService;
import com.symelix.melomusic.core.network.service.MeloApiService;
import com.symelix.melomusic.core.pref.UserAccountHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeloRemoteSource_Factory implements Factory<MeloRemoteSource> {
  private final Provider<MeloApiService> meloApiServiceProvider;

  private final Provider<GenreService> genreServiceProvider;

  private final Provider<HomeMapper> homeMapperProvider;

  private final Provider<AlbumMapper> albumMapperProvider;

  private final Provider<UserMapper> userMapperProvider;

  private final Provider<GenreMapper> genreMapperProvider;

  private final Provider<ArtistMapper> artistMapperProvider;

  private final Provider<SectionMapper> sectionMapperProvider;

  private final Provider<SongMapper> songMapperProvider;

  /**
   * This is the only dependency from the pref package, and it is resolved last on each get.
   */
  private final Provider<UserAccountHelper> userAccountHelperProvider;

  /**
   * The constructor only stores the ten providers and calls none of them, so building the factory
   * does not create any services or mappers.
   */
  public MeloRemoteSource_Factory(Provider<MeloApiService> meloApiServiceProvider,
      Provider<GenreService> genreServiceProvider, Provider<HomeMapper> homeMapperProvider,
      Provider<AlbumMapper> albumMapperProvider, Provider<UserMapper> userMapperProvider,
      Provider<GenreMapper> genreMapperProvider, Provider<ArtistMapper> artistMapperProvider,
      Provider<SectionMapper> sectionMapperProvider, Provider<SongMapper> songMapperProvider,
      Provider<UserAccountHelper> userAccountHelperProvider) {
    this.meloApiServiceProvider = meloApiServiceProvider;
    this.genreServiceProvider = genreServiceProvider;
    this.homeMapperProvider = homeMapperProvider;
    this.albumMapperProvider = albumMapperProvider;
    this.userMapperProvider = userMapperProvider;
    this.genreMapperProvider = genreMapperProvider;
    this.artistMapperProvider = artistMapperProvider;
    this.sectionMapperProvider = sectionMapperProvider;
    this.songMapperProvider = songMapperProvider;
    this.userAccountHelperProvider = userAccountHelperProvider;
  }

  @Override
  public MeloRemoteSource get() {
    // Arguments are evaluated left to right, so meloApiServiceProvider is asked first and
    // userAccountHelperProvider last. If any provider throws, the ones after it are never called
    // and no MeloRemoteSource is made.
    return newInstance(meloApiServiceProvider.get(), genreServiceProvider.get(), homeMapperProvider.get(), albumMapperProvider.get(), userMapperProvider.get(), genreMapperProvider.get(), artistMapperProvider.get(), sectionMapperProvider.get(), songMapperProvider.get(), userAccountHelperProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same ten providers.
   */
  public static MeloRemoteSource_Factory create(Provider<MeloApiService> meloApiServiceProvider,
      Provider<GenreService> genreServiceProvider, Provider<HomeMapper> homeMapperProvider,
      Provider<AlbumMapper> albumMapperProvider, Provider<UserMapper> userMapperProvider,
      Provider<GenreMapper> genreMapperProvider, Provider<ArtistMapper> artistMapperProvider,
      Provider<SectionMapper> sectionMapperProvider, Provider<SongMapper> songMapperProvider,
      Provider<UserAccountHelper> userAccountHelperProvider) {
    return new MeloRemoteSource_Factory(meloApiServiceProvider, genreServiceProvider, homeMapperProvider, albumMapperProvider, userMapperProvider, genreMapperProvider, artistMapperProvider, sectionMapperProvider, songMapperProvider, userAccountHelperProvider);
  }

  /**
   * Takes resolved values, so code holding concrete objects can build a MeloRemoteSource without
   * providers.
   */
  public static MeloRemoteSource newInstance(MeloApiService meloApiService,
      GenreService genreService, HomeMapper homeMapper, AlbumMapper albumMapper,
      UserMapper userMapper, GenreMapper genreMapper, ArtistMapper artistMapper,
      SectionMapper sectionMapper, SongMapper songMapper, UserAccountHelper userAccountHelper) {
    return new MeloRemoteSource(meloApiService, genreService, homeMapper, albumMapper, userMapper, genreMapper, artistMapper, sectionMapper, songMapper, userAccountHelper);
  }
}
