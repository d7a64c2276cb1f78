/*
 * Fills a PlaybackFragment's fields from six Dagger providers. The constructor and create() only
 * store the providers. injectMembers then asks each provider for a value and writes it into the
 * fragment. The two account and error fields go through BaseFragment_MembersInjector, and the
 * other four are set directly by the static inject methods below. Those static methods can also be
 * called on their own to set a single field.
 */
package com.symelix.melomusic.uamp;

import com.symelix.melomusic.base.BaseFragment_MembersInjector;
import com.symelix.melomusic.core.pref.UserAccountHelper;
import com.symelix.melomusic.uamp.offline.DownloadTracker;
import com.symelix.melomusic.util.ErrorHelper;
import com.symelix.melomusic.util.RingtunesHelper;
import com.symelix.melomusic.util.SongHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaybackFragment_MembersInjector implements MembersInjector<PlaybackFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call fetches its values at that
   * moment; whether a value is new or shared is up to the provider.
   */
  private final Provider<UserAccountHelper> userAccountHelperProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<SongHelper> songHelperProvider;

  private final Provider<MeloPlayingQueue> playingQueueProvider;

  private final Provider<DownloadTracker> downloadTrackerProvider;

  private final Provider<RingtunesHelper> ringtunesHelperProvider;

  public PlaybackFragment_MembersInjector(Provider<UserAccountHelper> userAccountHelperProvider,
      Provider<ErrorHelper> errorHelperProvider, Provider<SongHelper> songHelperProvider,
      Provider<MeloPlayingQueue> playingQueueProvider,
      Provider<DownloadTracker> downloadTrackerProvider,
      Provider<RingtunesHelper> ringtunesHelperProvider) {
    this.userAccountHelperProvider = userAccountHelperProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.songHelperProvider = songHelperProvider;
    this.playingQueueProvider = playingQueueProvider;
    this.downloadTrackerProvider = downloadTrackerProvider;
    this.ringtunesHelperProvider = ringtunesHelperProvider;
  }

  public static MembersInjector<PlaybackFragment> create(
      Provider<UserAccountHelper> userAccountHelperProvider,
      Provider<ErrorHelper> errorHelperProvider, Provider<SongHelper> songHelperProvider,
      Provider<MeloPlayingQueue> playingQueueProvider,
      Provider<DownloadTracker> downloadTrackerProvider,
      Provider<RingtunesHelper> ringtunesHelperProvider) {
    return new PlaybackFragment_MembersInjector(userAccountHelperProvider, errorHelperProvider, songHelperProvider, playingQueueProvider, downloadTrackerProvider, ringtunesHelperProvider);
  }

  /**
   * Writes straight into the fragment's fields, so those fields must be visible from this package;
   * the two classes share a package.
   */
  @Override
  public void injectMembers(PlaybackFragment instance) {
    // The user account and error helpers are set through BaseFragment_MembersInjector first, then
    // the four fields of this class in declaration order.
    BaseFragment_MembersInjector.injectUserAccountHelper(instance, userAccountHelperProvider.get());
    BaseFragment_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    injectSongHelper(instance, songHelperProvider.get());
    injectPlayingQueue(instance, playingQueueProvider.get());
    injectDownloadTracker(instance, downloadTrackerProvider.get());
    injectRingtunesHelper(instance, ringtunesHelperProvider.get());
  }

  /**
   * Plain field write with no check, so a null argument leaves the field null.
   */
  public static void injectSongHelper(PlaybackFragment instance, SongHelper songHelper) {
    instance.songHelper = songHelper;
  }

  public static void injectPlayingQueue(PlaybackFragment instance, MeloPlayingQueue playingQueue) {
    instance.playingQueue = playingQueue;
  }

  public static void injectDownloadTracker(PlaybackFragment instance,
      DownloadTracker downloadTracker) {
    instance.downloadTracker = downloadTracker;
  }

  public static void injectRingtunesHelper(PlaybackFragment instance,
      RingtunesHelper ringtunesHelper) {
    instance.ringtunesHelper = ringtunesHelper;
  }
}
