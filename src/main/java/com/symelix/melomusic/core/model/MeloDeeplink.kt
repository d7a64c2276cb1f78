/*
 * Models the in-app destinations a deep link can open as a closed set of data classes, each
 * holding the ids that destination needs. The base type implements both kotlinx.serialization and
 * java.io.Serializable, so any destination can be encoded either way. A companion factory turns a
 * link's type string, id and optional song id into a destination.
 */
package com.symelix.melomusic.core.model

import kotlinx.serialization.Serializable

@Serializable
sealed class MeloDeeplink : java.io.Serializable {
    @Serializable
    data class Artist(val id: String) : MeloDeeplink()

    @Serializable
    data class Playlist(val id: String) : MeloDeeplink()

    @Serializable
    data class Collection(val id: String) : MeloDeeplink()

    @Serializable
    data class Album(val id: String) : MeloDeeplink()

    @Serializable
    data class Live(val id: String) : MeloDeeplink()

    @Serializable
    data class AlbumSong(val albumId: String, val songId: String) : MeloDeeplink()

    @Serializable
    data class UserPlaylist(val id: String) : MeloDeeplink()

    @Serializable
    data class Player(val songId: String) : MeloDeeplink()

    @Serializable
    data class Subscription(val paymentMethodName: String) : MeloDeeplink()

    @Serializable
    data class Notification(val id: String) : MeloDeeplink()

    @Serializable
    data class Link(val url: String) : MeloDeeplink()

    companion object {
        /**
         * Matching is exact and case-sensitive, and any unknown type returns null. Player,
         * Subscription and Link are never built here.
         */
        fun fromStringValue(type: String, typeId: String, songId: String?): MeloDeeplink? {
            return when (type) {
                "playlists" -> Playlist(typeId)
                "albums", "album" -> {
                    // A null, empty or whitespace songId falls back to Album, so ("album", "7", "
                    // ") gives Album("7"), while ("albums", "7", "3") gives AlbumSong("7", "3").
                    if (!songId.isNullOrBlank()) {
                        AlbumSong(typeId, songId)
                    } else {
                        Album(typeId)
                    }
                }

                "album_list" -> Collection(typeId)
                "artists" -> Artist(typeId)
                "lives" -> Live(typeId)
                "user-playlists" -> UserPlaylist(typeId)
                "notifications" -> Notification(typeId)
                else -> null
            }
        }
    }


}
