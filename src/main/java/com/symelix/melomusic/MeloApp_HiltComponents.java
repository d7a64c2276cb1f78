/*
 * Declares the dependency-injection component tree for the app with Dagger and Hilt. A singleton
 * root has service and activity-retained children; activity and view-model components sit under
 * the activity-retained one, fragment and view components under the activity one, and a
 * view-with-fragment component under the fragment one. Each child is attached to its parent by a
 * small module that names it in subcomponents and binds its concrete Builder to Hilt's generic
 * builder interface, so Hilt's component managers can create children without knowing these
 * classes. At run time the tree is built top down: the root comes first, and each lower component
 * is built from its parent when the matching Android object is created. Bindings installed in a
 * parent are visible to all its descendants, never the other way round.
 */
package com.symelix.melomusic;

import com.symelix.melomusic.base.BaseActivity_GeneratedInjector;
import com.symelix.melomusic.base.BaseFragment_GeneratedInjector;
import com.symelix.melomusic.core.data.di.HiltWrapper_RepositoryModule;
import com.symelix.melomusic.core.database.di.DatabaseModule;
import com.symelix.melomusic.core.database.di.HiltWrapper_SourceModule;
import com.symelix.melomusic.core.network.di.HiltWrapper_RemoteModule;
import com.symelix.melomusic.core.network.di.NetworkModule;
import com.symelix.melomusic.core.network.di.ServiceModule;
import com.symelix.melomusic.core.pref.di.HiltWrapper_PrefModule;
import com.symelix.melomusic.di.AppModule;
import com.symelix.melomusic.di.ExoplayerModule;
import com.symelix.melomusic.features.CollectionDetailFragment_GeneratedInjector;
import com.symelix.melomusic.features.SongMenuSheet_GeneratedInjector;
import com.symelix.melomusic.features.SongMenuViewModel_HiltModules;
import com.symelix.melomusic.features.WalkthroughActivity_GeneratedInjector;
import com.symelix.melomusic.features.album.AlbumDetailFragment_GeneratedInjector;
import com.symelix.melomusic.features.album.AlbumDetailViewModel_HiltModules;
import com.symelix.melomusic.features.album.AlbumListViewModel_HiltModules;
import com.symelix.melomusic.features.album.AlbumViewModel_HiltModules;
import com.symelix.melomusic.features.album.CollectionListFragment_GeneratedInjector;
import com.symelix.melomusic.features.album.CollectionViewModel_HiltModules;
import com.symelix.melomusic.features.album.RelatedAlbumsFragment_GeneratedInjector;
import com.symelix.melomusic.features.album.RelatedAlbumsViewModel_HiltModules;
import com.symelix.melomusic.features.album.StoreAlbumsFragment_GeneratedInjector;
import com.symelix.melomusic.features.artist.ArtistCategoryFragment_GeneratedInjector;
import com.symelix.melomusic.features.artist.ArtistFragment_GeneratedInjector;
import com.symelix.melomusic.features.artist.ArtistsViewModel_HiltModules;
import com.symelix.melomusic.features.artist.detail.ArtistDetailFragment_GeneratedInjector;
import com.symelix.melomusic.features.artist.detail.ArtistDetailViewModel_HiltModules;
import com.symelix.melomusic.features.artist.detail.albums.ArtistAlbumsFragment_GeneratedInjector;
import com.symelix.melomusic.features.artist.detail.albums.ArtistAlbumsViewModel_HiltModules;
import com.symelix.melomusic.features.artist.detail.playlists.ArtistPlaylistsFragment_GeneratedInjector;
import com.symelix.melomusic.features.artist.detail.playlists.ArtistPlaylistsViewModel_HiltModules;
import com.symelix.melomusic.features.artist.detail.songs.ArtistSongsFragment_GeneratedInjector;
import com.symelix.melomusic.features.artist.detail.songs.ArtistSongsViewModel_HiltModules;
import com.symelix.melomusic.features.artist.detail.videos.ArtistVideosFragment_GeneratedInjector;
import com.symelix.melomusic.features.artist.detail.videos.ArtistVideosViewModel_HiltModules;
import com.symelix.melomusic.features.auth.AuthLandingActivity_GeneratedInjector;
import com.symelix.melomusic.features.auth.LoginActivity_GeneratedInjector;
import com.symelix.melomusic.features.auth.LoginViewModel_HiltModules;
import com.symelix.melomusic.features.auth.MptLoginActivity_GeneratedInjector;
import com.symelix.melomusic.features.auth.MptLoginViewModel_HiltModules;
import com.symelix.melomusic.features.auth.OtpActivity_GeneratedInjector;
import com.symelix.melomusic.features.auth.OtpViewModel_HiltModules;
import com.symelix.melomusic.features.auth.RegisterActivity_GeneratedInjector;
import com.symelix.melomusic.features.auth.RegisterViewModel_HiltModules;
import com.symelix.melomusic.features.coinhistory.CoinHistoryFragment_GeneratedInjector;
import com.symelix.melomusic.features.coinhistory.CoinHistoryViewModel_HiltModules;
import com.symelix.melomusic.features.comment.CommentActivity_GeneratedInjector;
import com.symelix.melomusic.features.comment.CommentViewModel_HiltModules;
import com.symelix.melomusic.features.comment.reply.ReplyActivity_GeneratedInjector;
import com.symelix.melomusic.features.comment.reply.ReplyViewModel_HiltModules;
import com.symelix.melomusic.features.discover.DiscoverFragment_GeneratedInjector;
import com.symelix.melomusic.features.discover.DiscoverViewModel_HiltModules;
import com.symelix.melomusic.features.discover.SectionDetailFragment_GeneratedInjector;
import com.symelix.melomusic.features.discover.SectionDetailViewModel_HiltModules;
import com.symelix.melomusic.features.discover.TopChartsFragment_GeneratedInjector;
import com.symelix.melomusic.features.discover.TopChartsViewModel_HiltModules;
import com.symelix.melomusic.features.genre.GenreDetailFragment_GeneratedInjector;
import com.symelix.melomusic.features.genre.GenreDetailViewModel_HiltModules;
import com.symelix.melomusic.features.genre.albums.GenreAlbumsFragment_GeneratedInjector;
import com.symelix.melomusic.features.genre.albums.GenreAlbumsViewModel_HiltModules;
import com.symelix.melomusic.features.genre.artists.GenreArtistFragment_GeneratedInjector;
import com.symelix.melomusic.features.genre.artists.GenreArtistsViewModel_HiltModules;
import com.symelix.melomusic.features.home.HomeActivity_GeneratedInjector;
import com.symelix.melomusic.features.home.HomeViewModel_HiltModules;
import com.symelix.melomusic.features.library.LibraryFragment_GeneratedInjector;
import com.symelix.melomusic.features.library.album.LibraryAlbumsFragment_GeneratedInjector;
import com.symelix.melomusic.features.library.album.LibraryAlbumsViewModel_HiltModules;
import com.symelix.melomusic.features.library.album.favorite.FavoriteAlbumsFragment_GeneratedInjector;
import com.symelix.melomusic.features.library.album.favorite.FavouriteAlbumViewModel_HiltModules;
import com.symelix.melomusic.features.library.album.purchased.PurchasedAlbumsFragment_GeneratedInjector;
import com.symelix.melomusic.features.library.album.purchased.PurchasedAlbumsViewModel_HiltModules;
import com.symelix.melomusic.features.library.download.LibraryDownloadFragment_GeneratedInjector;
import com.symelix.melomusic.features.library.download.LibraryDownloadViewModel_HiltModules;
import com.symelix.melomusic.features.library.download.albums.DownloadedAlbumsFragment_GeneratedInjector;
import com.symelix.melomusic.features.library.download.albums.DownloadedAlbumsViewModel_HiltModules;
import com.symelix.melomusic.features.library.download.playlists.DownloadedPlaylistsFragment_GeneratedInjector;
import com.symelix.melomusic.features.library.download.playlists.DownloadedPlaylistsViewModel_HiltModules;
import com.symelix.melomusic.features.library.playlist.followedplaylist.FollowedPlaylistFragment_GeneratedInjector;
import com.symelix.melomusic.features.library.playlist.followedplaylist.FollowedPlaylistViewModel_HiltModules;
import com.symelix.melomusic.features.library.playlist.userplaylist.UserPlaylistsFragment_GeneratedInjector;
import com.symelix.melomusic.features.library.playlist.userplaylist.UserPlaylistsViewModel_HiltModules;
import com.symelix.melomusic.features.library.playlist.userplaylist.create.CreatePlaylistFragment_GeneratedInjector;
import com.symelix.melomusic.features.library.playlist.userplaylist.create.CreateUserPlaylistsViewModel_HiltModules;
import com.symelix.melomusic.features.library.playlist.userplaylist.detail.UserPlaylistDetailFragment_GeneratedInjector;
import com.symelix.melomusic.features.library.playlist.userplaylist.detail.UserPlaylistsDetailViewModel_HiltModules;
import com.symelix.melomusic.features.library.playlist.userplaylist.detail.addsongs.AddSongsFragment_GeneratedInjector;
import com.symelix.melomusic.features.library.playlist.userplaylist.detail.addsongs.AddSongsViewModel_HiltModules;
import com.symelix.melomusic.features.library.songs.LibrarySongsFragment_GeneratedInjector;
import com.symelix.melomusic.features.library.songs.LibrarySongsViewModel_HiltModules;
import com.symelix.melomusic.features.library.songs.favorite.FavoriteSongsFragment_GeneratedInjector;
import com.symelix.melomusic.features.library.songs.favorite.FavouriteSongsViewModel_HiltModules;
import com.symelix.melomusic.features.library.songs.purchased.PurchasedSongsFragment_GeneratedInjector;
import com.symelix.melomusic.features.library.songs.purchased.PurchasedSongsViewModel_HiltModules;
import com.symelix.melomusic.features.library.songs.recent.RecentSongsFragment_GeneratedInjector;
import com.symelix.melomusic.features.library.songs.recent.RecentSongsViewModel_HiltModules;
import com.symelix.melomusic.features.notification.detail.NotificationDetailFragment_GeneratedInjector;
import com.symelix.melomusic.features.notification.detail.NotificationDetailViewModel_HiltModules;
import com.symelix.melomusic.features.notification.list.NotificationsFragment_GeneratedInjector;
import com.symelix.melomusic.features.notification.list.NotificationsViewModel_HiltModules;
import com.symelix.melomusic.features.notification.settings.NotificationSettingsFragment_GeneratedInjector;
import com.symelix.melomusic.features.notification.settings.NotificationSettingsViewModel_HiltModules;
import com.symelix.melomusic.features.payment.PaymentFragment_GeneratedInjector;
import com.symelix.melomusic.features.payment.PaymentViewModel_HiltModules;
import com.symelix.melomusic.features.payment.webview.PaymentWebViewViewModel_HiltModules;
import com.symelix.melomusic.features.playlist.PlaylistDetailFragment_GeneratedInjector;
import com.symelix.melomusic.features.playlist.PlaylistDetailViewModel_HiltModules;
import com.symelix.melomusic.features.playlist.PlaylistViewModel_HiltModules;
import com.symelix.melomusic.features.playlist.PlaylistsFragment_GeneratedInjector;
import com.symelix.melomusic.features.profile.ChangePasswordFragment_GeneratedInjector;
import com.symelix.melomusic.features.profile.ChangePasswordViewModel_HiltModules;
import com.symelix.melomusic.features.profile.EditProfileActivity_GeneratedInjector;
import com.symelix.melomusic.features.profile.EditProfileFragment_GeneratedInjector;
import com.symelix.melomusic.features.profile.EditProfileViewModel_HiltModules;
import com.symelix.melomusic.features.profile.EditStreamingQualityFragment_GeneratedInjector;
import com.symelix.melomusic.features.profile.ProfileFragment_GeneratedInjector;
import com.symelix.melomusic.features.profile.ProfileViewModel_HiltModules;
import com.symelix.melomusic.features.profile.redeem.RedeemFragment_GeneratedInjector;
import com.symelix.melomusic.features.profile.redeem.RedeemViewModel_HiltModules;
import com.symelix.melomusic.features.profile.subscription.ManageSubscriptionFragment_GeneratedInjector;
import com.symelix.melomusic.features.profile.subscription.ManageSubscriptionViewModel_HiltModules;
import com.symelix.melomusic.features.purchasehistory.PurchaseHistoryFragment_GeneratedInjector;
import com.symelix.melomusic.features.purchasehistory.PurchaseHistoryViewModel_HiltModules;
import com.symelix.melomusic.features.ringtune.RingtuneViewModel_HiltModules;
import com.symelix.melomusic.features.ringtune.RingtunesActivity_GeneratedInjector;
import com.symelix.melomusic.features.search.SearchFragment_GeneratedInjector;
import com.symelix.melomusic.features.search.SearchViewModel_HiltModules;
import com.symelix.melomusic.features.search.result.SearchAlbumFragment_GeneratedInjector;
import com.symelix.melomusic.features.search.result.SearchAllFragment_GeneratedInjector;
import com.symelix.melomusic.features.search.result.SearchArtistFragment_GeneratedInjector;
import com.symelix.melomusic.features.search.result.SearchPlaylistFragment_GeneratedInjector;
import com.symelix.melomusic.features.search.result.SearchResultViewModel_HiltModules;
import com.symelix.melomusic.features.search.result.SearchSongFragment_GeneratedInjector;
import com.symelix.melomusic.features.video.VideoListFragment_GeneratedInjector;
import com.symelix.melomusic.features.video.VideoListViewModel_HiltModules;
import com.symelix.melomusic.features.video.VideoPagerFragment_GeneratedInjector;
import com.symelix.melomusic.features.video.VideoPlaylistDetailFragment_GeneratedInjector;
import com.symelix.melomusic.features.video.VideoPlaylistDetailViewModel_HiltModules;
import com.symelix.melomusic.features.video.VideoPlaylistFragment_GeneratedInjector;
import com.symelix.melomusic.features.video.VideoPlaylistViewModel_HiltModules;
import com.symelix.melomusic.features.video.live.LiveVideoFragment_GeneratedInjector;
import com.symelix.melomusic.features.video.live.LiveVideoListFragment_GeneratedInjector;
import com.symelix.melomusic.features.video.live.LiveVideoListViewModel_HiltModules;
import com.symelix.melomusic.features.video.live.LiveVideoViewModel_HiltModules;
import com.symelix.melomusic.musicplayer.MiniPlayerView_GeneratedInjector;
import com.symelix.melomusic.musicplayer.PlayerDialog_GeneratedInjector;
import com.symelix.melomusic.musicplayer.PlayerQueueFragment_GeneratedInjector;
import com.symelix.melomusic.musicplayer.PlayerQueueViewModel_HiltModules;
import com.symelix.melomusic.musicplayer.PlayerViewModel_HiltModules;
import com.symelix.melomusic.musicplayer.lyrics.LyricsFragment_GeneratedInjector;
import com.symelix.melomusic.musicplayer.lyrics.LyricsViewModel_HiltModules;
import com.symelix.melomusic.services.MeloMessagingService_GeneratedInjector;
import com.symelix.melomusic.uamp.PlaybackFragment_GeneratedInjector;
import com.symelix.melomusic.uamp.PlaybackService_GeneratedInjector;
import com.symelix.melomusic.uamp.offline.MeloDownloadService_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder for the component and module declarations; only its nested types carry meaning, and they
 * refer to one another as MeloApp_HiltComponents.ActivityRetainedCBuilderModule and similar.
 */
public final class MeloApp_HiltComponents {
  /**
   * Private so the holder is never instantiated; it has no instance state of its own.
   */
  private MeloApp_HiltComponents() {
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          DatabaseModule.class,
          ExoplayerModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_PrefModule.class,
          HiltWrapper_RemoteModule.class,
          HiltWrapper_RepositoryModule.class,
          HiltWrapper_SourceModule.class,
          MeloApp_HiltComponents.ActivityRetainedCBuilderModule.class,
          MeloApp_HiltComponents.ServiceCBuilderModule.class,
          NetworkModule.class,
          ServiceModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MeloApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Declares ServiceC as a child of whichever component installs this module, here only
   * SingletonC, which makes ServiceC.Builder injectable there.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  static interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC.Builder under the generic ServiceComponentBuilder type.
     * ServiceComponentManager asks for that type through the entry point SingletonC implements, so
     * without this binding services could not obtain their component.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Makes ActivityRetainedC a child of SingletonC; the activity, fragment, view,
   * view-with-fragment and view-model components all descend from that child.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  static interface ActivityRetainedCBuilderModule {
    /**
     * Binds ActivityRetainedC.Builder to ActivityRetainedComponentBuilder, the type requested
     * through the ActivityRetainedComponentBuilderEntryPoint that SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements MeloMessagingService_GeneratedInjector,
      PlaybackService_GeneratedInjector,
      MeloDownloadService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Empty body: Dagger implements the methods inherited from ServiceComponentBuilder, which take
     * the service instance before build().
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Modules for the level that outlives an activity's configuration changes: the lifecycle and
   * saved-state wrappers, one KeyModule per view model, and the builder modules for ActivityC and
   * ViewModelC. Each KeyModule here pairs with the BindsModule of the same view model in
   * ViewModelC, and the two lists name the same view models, so they must be kept in step when a
   * view model is added or removed. Because ViewModelCBuilderModule is installed here rather than
   * in ActivityC, view models are built from this level and cannot see activity-scoped bindings.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          AddSongsViewModel_HiltModules.KeyModule.class,
          AlbumDetailViewModel_HiltModules.KeyModule.class,
          AlbumListViewModel_HiltModules.KeyModule.class,
          AlbumViewModel_HiltModules.KeyModule.class,
          ArtistAlbumsViewModel_HiltModules.KeyModule.class,
          ArtistDetailViewModel_HiltModules.KeyModule.class,
          ArtistPlaylistsViewModel_HiltModules.KeyModule.class,
          ArtistSongsViewModel_HiltModules.KeyModule.class,
          ArtistVideosViewModel_HiltModules.KeyModule.class,
          ArtistsViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          CoinHistoryViewModel_HiltModules.KeyModule.class,
          CollectionViewModel_HiltModules.KeyModule.class,
          CommentViewModel_HiltModules.KeyModule.class,
          CreateUserPlaylistsViewModel_HiltModules.KeyModule.class,
          DiscoverViewModel_HiltModules.KeyModule.class,
          DownloadedAlbumsViewModel_HiltModules.KeyModule.class,
          DownloadedPlaylistsViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          FavouriteAlbumViewModel_HiltModules.KeyModule.class,
          FavouriteSongsViewModel_HiltModules.KeyModule.class,
          FollowedPlaylistViewModel_HiltModules.KeyModule.class,
          GenreAlbumsViewModel_HiltModules.KeyModule.class,
          GenreArtistsViewModel_HiltModules.KeyModule.class,
          GenreDetailViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LibraryAlbumsViewModel_HiltModules.KeyModule.class,
          LibraryDownloadViewModel_HiltModules.KeyModule.class,
          LibrarySongsViewModel_HiltModules.KeyModule.class,
          LiveVideoListViewModel_HiltModules.KeyModule.class,
          LiveVideoViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          LyricsViewModel_HiltModules.KeyModule.class,
          ManageSubscriptionViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          MptLoginViewModel_HiltModules.KeyModule.class,
          NotificationDetailViewModel_HiltModules.KeyModule.class,
          NotificationSettingsViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          OtpViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          PaymentWebViewViewModel_HiltModules.KeyModule.class,
          PlayerQueueViewModel_HiltModules.KeyModule.class,
          PlayerViewModel_HiltModules.KeyModule.class,
          PlaylistDetailViewModel_HiltModules.KeyModule.class,
          PlaylistViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          PurchaseHistoryViewModel_HiltModules.KeyModule.class,
          PurchasedAlbumsViewModel_HiltModules.KeyModule.class,
          PurchasedSongsViewModel_HiltModules.KeyModule.class,
          RecentSongsViewModel_HiltModules.KeyModule.class,
          RedeemViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          RelatedAlbumsViewModel_HiltModules.KeyModule.class,
          ReplyViewModel_HiltModules.KeyModule.class,
          RingtuneViewModel_HiltModules.KeyModule.class,
          SearchResultViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SectionDetailViewModel_HiltModules.KeyModule.class,
          SongMenuViewModel_HiltModules.KeyModule.class,
          TopChartsViewModel_HiltModules.KeyModule.class,
          UserPlaylistsDetailViewModel_HiltModules.KeyModule.class,
          UserPlaylistsViewModel_HiltModules.KeyModule.class,
          VideoListViewModel_HiltModules.KeyModule.class,
          VideoPlaylistDetailViewModel_HiltModules.KeyModule.class,
          VideoPlaylistViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Dagger implements the inherited ActivityRetainedComponentBuilder methods;
    // @ActivityRetainedScoped bindings then live as long as the component this builder produces.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is built from the retained component of its
   * activity, and an activity recreated after a configuration change gets a new ActivityC under
   * the same retained parent.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  static interface ActivityCBuilderModule {
    /**
     * Maps ActivityC.Builder to ActivityComponentBuilder, which ActivityComponentManager requests
     * through the ActivityComponentBuilderEntryPoint that ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          MeloApp_HiltComponents.FragmentCBuilderModule.class,
          MeloApp_HiltComponents.ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector,
      WalkthroughActivity_GeneratedInjector,
      AuthLandingActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MptLoginActivity_GeneratedInjector,
      OtpActivity_GeneratedInjector,
      RegisterActivity_GeneratedInjector,
      CommentActivity_GeneratedInjector,
      ReplyActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      EditProfileActivity_GeneratedInjector,
      RingtunesActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Dagger implements the inherited ActivityComponentBuilder methods, which take the activity
    // instance before build().
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Adds FragmentC as a child of ActivityC. For example, a fragment asking for a binding from
   * NetworkModule is served by walking up FragmentC, ActivityC, ActivityRetainedC and finally
   * SingletonC, where that module is installed.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  static interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentManager obtain FragmentC.Builder as the generic
     * FragmentComponentBuilder through the entry point that ActivityC implements.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Adds ViewC as a child of ActivityC, so a view injected through ViewC takes its component from
   * the hosting activity, not from a fragment.
   */
  @Module(
      subcomponents = ViewC.class
  )
  static interface ViewCBuilderModule {
    /**
     * Binds ViewC.Builder to ViewComponentBuilder for ViewComponentManager, which reaches it
     * through the ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements MiniPlayerView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    /**
     * Dagger implements the inherited ViewComponentBuilder methods, which take the view instance
     * before build().
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AddSongsViewModel_HiltModules.BindsModule.class,
          AlbumDetailViewModel_HiltModules.BindsModule.class,
          AlbumListViewModel_HiltModules.BindsModule.class,
          AlbumViewModel_HiltModules.BindsModule.class,
          ArtistAlbumsViewModel_HiltModules.BindsModule.class,
          ArtistDetailViewModel_HiltModules.BindsModule.class,
          ArtistPlaylistsViewModel_HiltModules.BindsModule.class,
          ArtistSongsViewModel_HiltModules.BindsModule.class,
          ArtistVideosViewModel_HiltModules.BindsModule.class,
          ArtistsViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          CoinHistoryViewModel_HiltModules.BindsModule.class,
          CollectionViewModel_HiltModules.BindsModule.class,
          CommentViewModel_HiltModules.BindsModule.class,
          CreateUserPlaylistsViewModel_HiltModules.BindsModule.class,
          DiscoverViewModel_HiltModules.BindsModule.class,
          DownloadedAlbumsViewModel_HiltModules.BindsModule.class,
          DownloadedPlaylistsViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          FavouriteAlbumViewModel_HiltModules.BindsModule.class,
          FavouriteSongsViewModel_HiltModules.BindsModule.class,
          FollowedPlaylistViewModel_HiltModules.BindsModule.class,
          GenreAlbumsViewModel_HiltModules.BindsModule.class,
          GenreArtistsViewModel_HiltModules.BindsModule.class,
          GenreDetailViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LibraryAlbumsViewModel_HiltModules.BindsModule.class,
          LibraryDownloadViewModel_HiltModules.BindsModule.class,
          LibrarySongsViewModel_HiltModules.BindsModule.class,
          LiveVideoListViewModel_HiltModules.BindsModule.class,
          LiveVideoViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          LyricsViewModel_HiltModules.BindsModule.class,
          ManageSubscriptionViewModel_HiltModules.BindsModule.class,
          MptLoginViewModel_HiltModules.BindsModule.class,
          NotificationDetailViewModel_HiltModules.BindsModule.class,
          NotificationSettingsViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          OtpViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          PaymentWebViewViewModel_HiltModules.BindsModule.class,
          PlayerQueueViewModel_HiltModules.BindsModule.class,
          PlayerViewModel_HiltModules.BindsModule.class,
          PlaylistDetailViewModel_HiltModules.BindsModule.class,
          PlaylistViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          PurchaseHistoryViewModel_HiltModules.BindsModule.class,
          PurchasedAlbumsViewModel_HiltModules.BindsModule.class,
          PurchasedSongsViewModel_HiltModules.BindsModule.class,
          RecentSongsViewModel_HiltModules.BindsModule.class,
          RedeemViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          RelatedAlbumsViewModel_HiltModules.BindsModule.class,
          ReplyViewModel_HiltModules.BindsModule.class,
          RingtuneViewModel_HiltModules.BindsModule.class,
          SearchResultViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SectionDetailViewModel_HiltModules.BindsModule.class,
          SongMenuViewModel_HiltModules.BindsModule.class,
          TopChartsViewModel_HiltModules.BindsModule.class,
          UserPlaylistsDetailViewModel_HiltModules.BindsModule.class,
          UserPlaylistsViewModel_HiltModules.BindsModule.class,
          VideoListViewModel_HiltModules.BindsModule.class,
          VideoPlaylistDetailViewModel_HiltModules.BindsModule.class,
          VideoPlaylistViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Dagger implements the inherited ViewModelComponentBuilder methods, which take the view
    // model's SavedStateHandle before build(), so each component carries the saved state of the
    // view model it creates.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, which makes that component, not ActivityC, the parent of every
   * ViewModelC.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  static interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC.Builder as ViewModelComponentBuilder, the type HiltViewModelFactory uses
     * to start a new component for each view model it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements BaseFragment_GeneratedInjector,
      CollectionDetailFragment_GeneratedInjector,
      SongMenuSheet_GeneratedInjector,
      AlbumDetailFragment_GeneratedInjector,
      CollectionListFragment_GeneratedInjector,
      RelatedAlbumsFragment_GeneratedInjector,
      StoreAlbumsFragment_GeneratedInjector,
      ArtistCategoryFragment_GeneratedInjector,
      ArtistFragment_GeneratedInjector,
      ArtistDetailFragment_GeneratedInjector,
      ArtistAlbumsFragment_GeneratedInjector,
      ArtistPlaylistsFragment_GeneratedInjector,
      ArtistSongsFragment_GeneratedInjector,
      ArtistVideosFragment_GeneratedInjector,
      CoinHistoryFragment_GeneratedInjector,
      DiscoverFragment_GeneratedInjector,
      SectionDetailFragment_GeneratedInjector,
      TopChartsFragment_GeneratedInjector,
      GenreDetailFragment_GeneratedInjector,
      GenreAlbumsFragment_GeneratedInjector,
      GenreArtistFragment_GeneratedInjector,
      LibraryFragment_GeneratedInjector,
      LibraryAlbumsFragment_GeneratedInjector,
      FavoriteAlbumsFragment_GeneratedInjector,
      PurchasedAlbumsFragment_GeneratedInjector,
      LibraryDownloadFragment_GeneratedInjector,
      DownloadedAlbumsFragment_GeneratedInjector,
      DownloadedPlaylistsFragment_GeneratedInjector,
      FollowedPlaylistFragment_GeneratedInjector,
      UserPlaylistsFragment_GeneratedInjector,
      CreatePlaylistFragment_GeneratedInjector,
      UserPlaylistDetailFragment_GeneratedInjector,
      AddSongsFragment_GeneratedInjector,
      LibrarySongsFragment_GeneratedInjector,
      FavoriteSongsFragment_GeneratedInjector,
      PurchasedSongsFragment_GeneratedInjector,
      RecentSongsFragment_GeneratedInjector,
      NotificationDetailFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      NotificationSettingsFragment_GeneratedInjector,
      PaymentFragment_GeneratedInjector,
      PlaylistDetailFragment_GeneratedInjector,
      PlaylistsFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      EditProfileFragment_GeneratedInjector,
      EditStreamingQualityFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      RedeemFragment_GeneratedInjector,
      ManageSubscriptionFragment_GeneratedInjector,
      PurchaseHistoryFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      SearchAlbumFragment_GeneratedInjector,
      SearchAllFragment_GeneratedInjector,
      SearchArtistFragment_GeneratedInjector,
      SearchPlaylistFragment_GeneratedInjector,
      SearchSongFragment_GeneratedInjector,
      VideoListFragment_GeneratedInjector,
      VideoPagerFragment_GeneratedInjector,
      VideoPlaylistDetailFragment_GeneratedInjector,
      VideoPlaylistFragment_GeneratedInjector,
      LiveVideoFragment_GeneratedInjector,
      LiveVideoListFragment_GeneratedInjector,
      PlayerDialog_GeneratedInjector,
      PlayerQueueFragment_GeneratedInjector,
      LyricsFragment_GeneratedInjector,
      PlaybackFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Dagger implements the inherited FragmentComponentBuilder methods, which take the fragment
    // instance before build().
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views created inside a fragment. It carries no scope annotation, so only
   * unscoped bindings can live in it. None of the injector interfaces in this file is attached to
   * it. Its parent chain still gives such views fragment, activity, retained and singleton
   * bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger implements the inherited ViewWithFragmentComponentBuilder methods, which take the
     * view instance before build(), as the builder for ViewC does.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Attaches ViewWithFragmentC under FragmentC, the only component in the file that installs this
   * module.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  static interface ViewWithFragmentCBuilderModule {
    /**
     * Binds ViewWithFragmentC.Builder to ViewWithFragmentComponentBuilder for
     * ViewComponentManager, which fetches it through the
     * ViewWithFragmentComponentBuilderEntryPoint on FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
