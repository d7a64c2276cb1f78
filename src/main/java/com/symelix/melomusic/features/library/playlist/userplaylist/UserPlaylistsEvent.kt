/*
 * Signals either a failure carrying its Throwable or that a song was added.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist

sealed class UserPlaylistsEvent {
    data class Error(val t: Throwable) : UserPlaylistsEvent()
    data object AddedSong : UserPlaylistsEvent()
}
