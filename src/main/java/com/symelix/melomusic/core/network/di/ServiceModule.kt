/*
 * Turns the shared Retrofit into one client per service interface. Each client is kept as a
 * singleton, so every injection point gets the same proxy. retrofit.create builds a proxy that
 * turns the interface's annotated methods into HTTP calls. Those calls use that Retrofit's base
 * URL, OkHttp client and Gson converter.
 */
package com.symelix.melomusic.core.network.di

import com.symelix.melomusic.core.network.service.AlbumService
import com.symelix.melomusic.core.network.service.ArtistService
import com.symelix.melomusic.core.network.service.AuthService
import com.symelix.melomusic.core.network.service.CommentService
import com.symelix.melomusic.core.network.service.GenreService
import com.symelix.melomusic.core.network.service.MeloApiService
import com.symelix.melomusic.core.network.service.NotificationService
import com.symelix.melomusic.core.network.service.PaymentService
import com.symelix.melomusic.core.network.service.PlaylistService
import com.symelix.melomusic.core.network.service.SearchService
import com.symelix.melomusic.core.network.service.SongService
import com.symelix.melomusic.core.network.service.VideoService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Internal, like most of the services it creates.
 */
@Module
internal class ServiceModule {

    /**
     * Retrofit checks each method's annotations on its first call, so a wrongly annotated method
     * fails then, not here.
     */
    @Provides
    @Singleton
    fun provideAlbumService(retrofit: Retrofit): AlbumService = retrofit.create(AlbumService::class.java)

    @Provides
    @Singleton
    fun provideArtistService(retrofit: Retrofit): ArtistService = retrofit.create(ArtistService::class.java)

    @Provides
    @Singleton
    fun provideAuthService(retrofit: Retrofit): AuthService = retrofit.create(AuthService::class.java)

    @Provides
    @Singleton
    fun provideCommentService(retrofit: Retrofit): CommentService = retrofit.create(CommentService::class.java)

    @Provides
    @Singleton
    fun provideGenreService(retrofit: Retrofit): GenreService = retrofit.create(GenreService::class.java)

    @Provides
    @Singleton
    fun provideMeloApi(retrofit: Retrofit): MeloApiService = retrofit.create(MeloApiService::class.java)

    @Provides
    @Singleton
    fun provideNotificationService(retrofit: Retrofit): NotificationService =
        retrofit.create(NotificationService::class.java)

    @Provides
    @Singleton
    fun providePlaylistService(retrofit: Retrofit): PlaylistService = retrofit.create(PlaylistService::class.java)

    /**
     * The method name says purchase but it provides PaymentService; only the return type counts
     * for injection.
     */
    @Provides
    @Singleton
    fun providePurchaseService(retrofit: Retrofit): PaymentService = retrofit.create(PaymentService::class.java)

    @Provides
    @Singleton
    fun provideSearchService(retrofit: Retrofit): SearchService = retrofit.create(SearchService::class.java)

    @Provides
    @Singleton
    fun provideSongService(retrofit: Retrofit): SongService = retrofit.create(SongService::class.java)

    /**
     * All twelve providers share one Retrofit. Every service therefore goes through the same base
     * URL and the same interceptor chain: offline check, then token, then Chucker.
     */
    @Provides
    @Singleton
    fun provideVideoService(retrofit: Retrofit): VideoService = retrofit.create(VideoService::class.java)
}
