/*
 * Fills a PlaybackService's fields from four Dagger providers: a song repository, a recent-song
 * cache use case, a song helper and a Media3 MediaSource.Factory. The constructor and create()
 * only store the providers. injectMembers fetches one value from each in turn and assigns it
 * through the matching static inject method. Callers may also use those methods to set a single
 * field directly.
 */
package com.symelix.melomusic.uamp;

import androidx.media3.exoplayer.source.MediaSource;

import com.symelix.melomusic.core.data.SongRepository;
import com.symelix.melomusic.core.pref.RecentSongCacheUseCase;
import com.symelix.melomusic.util.SongHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaybackService_MembersInjector implements MembersInjector<PlaybackService> {
  private final Provider<SongRepository> songRepositoryProvider;

  private final Provider<RecentSongCacheUseCase> recentSongCacheUseCaseProvider;

  private final Provider<SongHelper> songHelperProvider;

  /**
   * Holds the provider for the Media3 factory that the service's mediaSourceFactory field
   * receives; which concrete factory that is depends on the provider's binding.
   */
  private final Provider<MediaSource.Factory> mediaSourceFactoryProvider;

  public PlaybackService_MembersInjector(Provider<SongRepository> songRepositoryProvider,
      Provider<RecentSongCacheUseCase> recentSongCacheUseCaseProvider,
      Provider<SongHelper> songHelperProvider, Provider<MediaSource.Factory> mediaSourceFactoryProvider) {
    this.songRepositoryProvider = songRepositoryProvider;
    this.recentSongCacheUseCaseProvider = recentSongCacheUseCaseProvider;
    this.songHelperProvider = songHelperProvider;
    this.mediaSourceFactoryProvider = mediaSourceFactoryProvider;
  }

  public static MembersInjector<PlaybackService> create(
      Provider<SongRepository> songRepositoryProvider,
      Provider<RecentSongCacheUseCase> recentSongCacheUseCaseProvider,
      Provider<SongHelper> songHelperProvider, Provider<MediaSource.Factory> mediaSourceFactoryProvider) {
    return new PlaybackService_MembersInjector(songRepositoryProvider, recentSongCacheUseCaseProvider, songHelperProvider, mediaSourceFactoryProvider);
  }

  /**
   * Each provider is queried once per call, in this order; an exception from any get() stops the
   * rest and leaves the later fields unset.
   */
  @Override
  public void injectMembers(PlaybackService instance) {
    injectSongRepository(instance, songRepositoryProvider.get());
    injectRecentSongCacheUseCase(instance, recentSongCacheUseCaseProvider.get());
    injectSongHelper(instance, songHelperProvider.get());
    injectMediaSourceFactory(instance, mediaSourceFactoryProvider.get());
  }

  /**
   * Plain field write with no check, so a null argument is stored as null.
   */
  public static void injectSongRepository(PlaybackService instance,
      SongRepository songRepository) {
    instance.songRepository = songRepository;
  }

  public static void injectRecentSongCacheUseCase(PlaybackService instance,
      RecentSongCacheUseCase recentSongCacheUseCase) {
    instance.recentSongCacheUseCase = recentSongCacheUseCase;
  }

  public static void injectSongHelper(PlaybackService instance, SongHelper songHelper) {
    instance.songHelper = songHelper;
  }

  public static void injectMediaSourceFactory(PlaybackService instance,
      MediaSource.Factory mediaSourceFactory) {
    instance.mediaSourceFactory = mediaSourceFactory;
  }
}
