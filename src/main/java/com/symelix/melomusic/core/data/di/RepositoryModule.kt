/*
 * Tells Dagger which implementation to supply whenever one of the repository interfaces is
 * injected. Each abstract @Binds method maps an interface to its Impl class, and Dagger builds
 * that Impl through its @Inject constructor, so the methods need no bodies. Adding a repository
 * takes an interface, an Impl with an injectable constructor and one more binding here.
 */
package com.symelix.melomusic.core.data.di

import com.symelix.melomusic.core.data.AlbumRepository
import com.symelix.melomusic.core.data.AlbumRepositoryImpl
import com.symelix.melomusic.core.data.ArtistRepository
import com.symelix.melomusic.core.data.ArtistRepositoryImpl
import com.symelix.melomusic.core.data.AuthRepository
import com.symelix.melomusic.core.data.AuthRepositoryImpl
import com.symelix.melomusic.core.data.CommentRepository
import com.symelix.melomusic.core.data.CommentRepositoryImpl
import com.symelix.melomusic.core.data.DownloadedContentRepository
import com.symelix.melomusic.core.data.DownloadedContentRepositoryImpl
import com.symelix.melomusic.core.data.MeloRepository
import com.symelix.melomusic.core.data.MeloRepositoryImpl
import com.symelix.melomusic.core.data.NotificationRepository
import com.symelix.melomusic.core.data.NotificationRepositoryImpl
import com.symelix.melomusic.core.data.PlaylistRepository
import com.symelix.melomusic.core.data.PlaylistRepositoryImpl
import com.symelix.melomusic.core.data.PurchaseRepository
import com.symelix.melomusic.core.data.PurchaseRepositoryImpl
import com.symelix.melomusic.core.data.SearchRepository
import com.symelix.melomusic.core.data.SearchRepositoryImpl
import com.symelix.melomusic.core.data.SongRepository
import com.symelix.melomusic.core.data.SongRepositoryImpl
import com.symelix.melomusic.core.data.VideoRepository
import com.symelix.melomusic.core.data.VideoRepositoryImpl
import dagger.Binds
import dagger.Module

/**
 * No binding in this module carries a scope annotation, so whether an Impl is shared or created
 * per injection depends only on the Impl class itself.
 */
@Module
abstract class RepositoryModule {

    /**
     * The parameter type must be a subtype of the return type, or Dagger rejects the graph at
     * compile time.
     */
    @Binds
    abstract fun bindAuthRepository(repository: AuthRepositoryImpl): AuthRepository

    @Binds
    abstract fun bindSongRepository(repository: SongRepositoryImpl): SongRepository

    /**
     * VideoRepositoryImpl as shown has no scope annotation, so each injection point gets its own
     * instance, and its liveStatus flag is not shared between them.
     */
    @Binds
    abstract fun bindVideoRepository(repository: VideoRepositoryImpl): VideoRepository

    @Binds
    abstract fun bindArtistRepository(repository: ArtistRepositoryImpl): ArtistRepository

    @Binds
    abstract fun bindAlbumRepository(repository: AlbumRepositoryImpl): AlbumRepository

    @Binds
    abstract fun bindPlaylistRepository(repository: PlaylistRepositoryImpl): PlaylistRepository

    @Binds
    abstract fun bindPurchaseRepository(repository: PurchaseRepositoryImpl): PurchaseRepository

    @Binds
    abstract fun bindNotificationRepository(repository: NotificationRepositoryImpl): NotificationRepository

    @Binds
    abstract fun bindSearchRepository(repository: SearchRepositoryImpl): SearchRepository

    @Binds
    abstract fun bindMeloRepository(repository: MeloRepositoryImpl): MeloRepository

    @Binds
    abstract fun bindCommentRepository(repository: CommentRepositoryImpl): CommentRepository

    @Binds
    abstract fun bindDownloadedContentRepository(repository: DownloadedContentRepositoryImpl): DownloadedContentRepository
}
