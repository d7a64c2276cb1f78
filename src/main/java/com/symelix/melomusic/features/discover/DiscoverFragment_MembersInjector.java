/*
 * Fills the injectable fields of an existing DiscoverFragment, holding one provider per
 * dependency. injectMembers pulls a value from each provider. It writes the account and error
 * helpers through BaseFragment_MembersInjector's static setters, and the song, queue, download and
 * ringtone helpers through PlaybackFragment_MembersInjector's. It then sets the fragment's own
 * notificationWatcher field. Because this runs on an already constructed fragment, none of these
 * fields hold values inside the fragment's constructor.
 */
package com.symelix.melomusic.features.discover;

import com.symelix.melomusic.base.BaseFragment_MembersInjector;
import com.symelix.melomusic.core.pref.NotificationWatcher;
import com.symelix.melomusic.core.pref.UserAccountHelper;
import com.symelix.melomusic.uamp.MeloPlayingQueue;
import com.symelix.melomusic.uamp.PlaybackFragment_MembersInjector;
import com.symelix.melomusic.uamp.offline.DownloadTracker;
import com.symelix.melomusic.util.ErrorHelper;
import com.symelix.melomusic.util.RingtunesHelper;
import com.symelix.melomusic.util.SongHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
  private final Provider<UserAccountHelper> userAccountHelperProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<SongHelper> songHelperProvider;

  private final Provider<MeloPlayingQueue> playingQueueProvider;

  private final Provider<DownloadTracker> downloadTrackerProvider;

  private final Provider<RingtunesHelper> ringtunesHelperProvider;

  private final Provider<NotificationWatcher> notificationWatcherProvider;

  /**
   * Providers are kept unresolved here; nothing is fetched until injectMembers runs.
   */
  public DiscoverFragment_MembersInjector(Provider<UserAccountHelper> userAccountHelperProvider,
      Provider<ErrorHelper> errorHelperProvider, Provider<SongHelper> songHelperProvider,
      Provider<MeloPlayingQueue> playingQueueProvider,
      Provider<DownloadTracker> downloadTrackerProvider,
      Provider<RingtunesHelper> ringtunesHelperProvider,
      Provider<NotificationWatcher> notificationWatcherProvider) {
    this.userAccountHelperProvider = userAccountHelperProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.songHelperProvider = songHelperProvider;
    this.playingQueueProvider = playingQueueProvider;
    this.downloadTrackerProvider = downloadTrackerProvider;
    this.ringtunesHelperProvider = ringtunesHelperProvider;
    this.notificationWatcherProvider = notificationWatcherProvider;
  }

  public static MembersInjector<DiscoverFragment> create(
      Provider<UserAccountHelper> userAccountHelperProvider,
      Provider<ErrorHelper> errorHelperProvider, Provider<SongHelper> songHelperProvider,
      Provider<MeloPlayingQueue> playingQueueProvider,
      Provider<DownloadTracker> downloadTrackerProvider,
      Provider<RingtunesHelper> ringtunesHelperProvider,
      Provider<NotificationWatcher> notificationWatcherProvider) {
    return new DiscoverFragment_MembersInjector(userAccountHelperProvider, errorHelperProvider, songHelperProvider, playingQueueProvider, downloadTrackerProvider, ringtunesHelperProvider, notificationWatcherProvider);
  }

  @Override
  public void injectMembers(DiscoverFragment instance) {
    // Order runs from the BaseFragment setters, through PlaybackFragment's, to this class's own.
    // Each call fetches its value from the provider at this moment, so a second injection can
    // receive different instances for unscoped bindings.
    BaseFragment_MembersInjector.injectUserAccountHelper(instance, userAccountHelperProvider.get());
    BaseFragment_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    PlaybackFragment_MembersInjector.injectSongHelper(instance, songHelperProvider.get());
    PlaybackFragment_MembersInjector.injectPlayingQueue(instance, playingQueueProvider.get());
    PlaybackFragment_MembersInjector.injectDownloadTracker(instance, downloadTrackerProvider.get());
    PlaybackFragment_MembersInjector.injectRingtunesHelper(instance, ringtunesHelperProvider.get());
    // The only field this class writes directly rather than through another injector's setter.
    injectNotificationWatcher(instance, notificationWatcherProvider.get());
  }

  /**
   * Static so it can be called with an already resolved watcher; it writes straight to the
   * fragment's non-private notificationWatcher field.
   */
  public static void injectNotificationWatcher(DiscoverFragment instance,
      NotificationWatcher notificationWatcher) {
    instance.notificationWatcher = notificationWatcher;
  }
}
