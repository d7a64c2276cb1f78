/*
 * Fills HomeActivity's injectable fields from seven providers. injectMembers first sets the four
 * fields declared on BaseActivity through BaseActivity_MembersInjector, then sets the three
 * HomeActivity fields itself through the static inject methods. The static setters take a ready
 * value rather than a provider, so other code can also use them to assign one field.
 */
package com.symelix.melomusic.features.home;

import com.symelix.melomusic.analytics.MeloTracking;
import com.symelix.melomusic.base.BaseActivity_MembersInjector;
import com.symelix.melomusic.core.pref.MeloPref;
import com.symelix.melomusic.core.pref.UserAccountHelper;
import com.symelix.melomusic.domain.usecase.AdsUseCase;
import com.symelix.melomusic.uamp.MeloPlayingQueue;
import com.symelix.melomusic.util.ErrorHelper;
import com.symelix.melomusic.util.SongHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * The first four providers feed BaseActivity's fields and the last three feed HomeActivity's.
   * The constructor and create() take them in that same order.
   */
  private final Provider<UserAccountHelper> userAccountHelperProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<MeloPref> meloPrefProvider;

  private final Provider<AdsUseCase> adsUseCaseProvider;

  private final Provider<SongHelper> songHelperProvider;

  private final Provider<MeloPlayingQueue> playingQueueProvider;

  private final Provider<MeloTracking> trackingProvider;

  public HomeActivity_MembersInjector(Provider<UserAccountHelper> userAccountHelperProvider,
      Provider<ErrorHelper> errorHelperProvider, Provider<MeloPref> meloPrefProvider,
      Provider<AdsUseCase> adsUseCaseProvider, Provider<SongHelper> songHelperProvider,
      Provider<MeloPlayingQueue> playingQueueProvider, Provider<MeloTracking> trackingProvider) {
    this.userAccountHelperProvider = userAccountHelperProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.meloPrefProvider = meloPrefProvider;
    this.adsUseCaseProvider = adsUseCaseProvider;
    this.songHelperProvider = songHelperProvider;
    this.playingQueueProvider = playingQueueProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers do not depend on this concrete class.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<UserAccountHelper> userAccountHelperProvider,
      Provider<ErrorHelper> errorHelperProvider, Provider<MeloPref> meloPrefProvider,
      Provider<AdsUseCase> adsUseCaseProvider, Provider<SongHelper> songHelperProvider,
      Provider<MeloPlayingQueue> playingQueueProvider, Provider<MeloTracking> trackingProvider) {
    return new HomeActivity_MembersInjector(userAccountHelperProvider, errorHelperProvider, meloPrefProvider, adsUseCaseProvider, songHelperProvider, playingQueueProvider, trackingProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Superclass fields are set before subclass fields. Each provider is queried once per
    // injectMembers call, and the binding's scope decides whether the same object comes back
    // across injections.
    BaseActivity_MembersInjector.injectUserAccountHelper(instance, userAccountHelperProvider.get());
    BaseActivity_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    BaseActivity_MembersInjector.injectMeloPref(instance, meloPrefProvider.get());
    BaseActivity_MembersInjector.injectAdsUseCase(instance, adsUseCaseProvider.get());
    injectSongHelper(instance, songHelperProvider.get());
    injectPlayingQueue(instance, playingQueueProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * Writes the field directly, so HomeActivity.songHelper must stay non-private and in this
   * package. The same holds for playingQueue and tracking below.
   */
  public static void injectSongHelper(HomeActivity instance, SongHelper songHelper) {
    instance.songHelper = songHelper;
  }

  public static void injectPlayingQueue(HomeActivity instance, MeloPlayingQueue playingQueue) {
    instance.playingQueue = playingQueue;
  }

  public static void injectTracking(HomeActivity instance, MeloTracking tracking) {
    instance.tracking = tracking;
  }
}
