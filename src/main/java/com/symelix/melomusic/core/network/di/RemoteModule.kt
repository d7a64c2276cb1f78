/*
 * Binds each remote interface to its implementation, so injecting SongSource, for example, yields
 * a SongRemote. @Binds methods are abstract and have no body: Dagger takes the parameter type as
 * the implementation, and that type must itself be injectable. These bindings carry no scope of
 * their own, so any scope comes from the implementation classes.
 */
package com.symelix.melomusic.core.network.di

import com.symelix.melomusic.core.network.AlbumRemote
import com.symelix.melomusic.core.network.AlbumRemoteImpl
import com.symelix.melomusic.core.network.ArtistRemote
import com.symelix.melomusic.core.network.ArtistRemoteImpl
import com.symelix.melomusic.core.network.AuthRemote
import com.symelix.melomusic.core.network.AuthRemoteImpl
import com.symelix.melomusic.core.network.CommentRemote
import com.symelix.melomusic.core.network.CommentSource
import com.symelix.melomusic.core.network.MeloRemoteSource
import com.symelix.melomusic.core.network.MeloSource
import com.symelix.melomusic.core.network.NotificationRemoteSource
import com.symelix.melomusic.core.network.NotificationSource
import com.symelix.melomusic.core.network.PaymentRemote
import com.symelix.melomusic.core.network.PaymentSource
import com.symelix.melomusic.core.network.PlaylistRemote
import com.symelix.melomusic.core.network.PlaylistSource
import com.symelix.melomusic.core.network.SearchRemoteSource
import com.symelix.melomusic.core.network.SearchSource
import com.symelix.melomusic.core.network.SongRemote
import com.symelix.melomusic.core.network.SongSource
import com.symelix.melomusic.core.network.VideoRemote
import com.symelix.melomusic.core.network.VideoRemoteImpl
import dagger.Binds
import dagger.Module

/**
 * The repositories ask for the remote interfaces; these pick the classes that call the server.
 */
@Module
internal abstract class RemoteModule {

    /**
     * Each method is one binding. A new remote needs its interface, its class and one line here,
     * or Dagger reports a missing binding when the app is built.
     */
    @Binds
    abstract fun bindAlbumRemote(remote: AlbumRemoteImpl): AlbumRemote

    @Binds
    abstract fun bindArtistRemote(remote: ArtistRemoteImpl): ArtistRemote

    @Binds
    abstract fun bindAuthRemote(remote: AuthRemoteImpl): AuthRemote

    @Binds
    abstract fun bindCommentSource(remote: CommentRemote): CommentSource

    /**
     * Names differ between bindings, as with MeloRemoteSource for MeloSource. Only the parameter
     * and return types matter to Dagger, not the method names.
     */
    @Binds
    abstract fun bindMeloSource(remote: MeloRemoteSource): MeloSource

    @Binds
    abstract fun bindNotificationSource(remote: NotificationRemoteSource): NotificationSource

    @Binds
    abstract fun bindPaymentSource(remote: PaymentRemote): PaymentSource

    @Binds
    abstract fun bindPlaylistSource(remote: PlaylistRemote): PlaylistSource

    @Binds
    abstract fun bindSearchSource(remote: SearchRemoteSource): SearchSource

    @Binds
    abstract fun bindSongSource(remote: SongRemote): SongSource

    @Binds
    abstract fun bindVideoRemote(remote: VideoRemoteImpl): VideoRemote
}
