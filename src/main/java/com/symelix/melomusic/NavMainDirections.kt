/*
 * Builds the NavDirections objects that drive the app's main navigation. Each companion factory
 * returns either an ActionOnlyNavDirections, which carries only an action id, or a private data
 * class that pairs an action id with argument fields. Those classes rebuild their Bundle from the
 * fields on every read of arguments, so a directions object holds plain values and compares by
 * them. The Bundle keys written here must match the argument names the destinations declare. Song
 * and PaymentScreenPayload are stored as Parcelable or Serializable, picked by a reflection check
 * on the declared class.
 */
package com.symelix.melomusic

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.features.payment.PaymentScreenPayload
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; all entry points are the
 * companion factories, and the data classes below are private to it.
 */
class NavMainDirections private constructor() {
    companion object {
        // Collection detail navigation
        fun toCollectionDetail(collectionId: String): NavDirections {
            // The id is passed through unchanged and written under the "collectionId" key.
            return ToCollectionDetail(collectionId)
        }

        // Account section navigation
        fun toNotificationSettings(): NavDirections {
            // ActionOnlyNavDirections carries no arguments, so the destination receives an empty
            // Bundle.
            return ActionOnlyNavDirections(R.id.to_notification_settings)
        }

        fun toRedeem(): NavDirections {
            return ActionOnlyNavDirections(R.id.to_redeem)
        }

        /**
         * The payload object is wrapped as is; how it is serialized is decided in
         * ToPayment.arguments.
         */
        fun toPayment(payload: PaymentScreenPayload): NavDirections {
            return ToPayment(payload)
        }

        fun toPaymentWebview(url: String): NavDirections {
            return ToPaymentWebview(url)
        }

        fun toPurchaseHistory(): NavDirections {
            return ActionOnlyNavDirections(R.id.to_purchase_history)
        }

        fun toCoinHistory(): NavDirections {
            return ActionOnlyNavDirections(R.id.to_coin_history)
        }

        // Detail navigation

        fun toAlbumDetail(albumId: String, songId: String? = null, showStore: Boolean = false): NavDirections {
            // With the defaults, songId is null and showStore is false, and both are still written
            // to the Bundle.
            return ToAlbumDetail(albumId, songId, showStore)
        }

        fun toArtistDetail(artistId: String): NavDirections {
            return ToArtistDetail(artistId)
        }

        fun toPlaylistDetail(playlistId: String): NavDirections {
            return ToPlaylistDetail(playlistId)
        }

        fun toNotificationDetail(notificationId: String): NavDirections {
            return ToNotificationDetail(notificationId)
        }

        // Player Section
        fun toPlayer(songId: String): NavDirections {
            return ToPlayer(songId)
        }

        fun toLyric(song: Song): NavDirections {
            return ToLyric(song)
        }

        fun toPlayerQueue(): NavDirections {
            return ActionOnlyNavDirections(R.id.to_playerQueue)
        }

        // Playlist section
        fun toCreatePlaylist(songId: String?): NavDirections {
            // songId may be null; the null is written under "songId" rather than left out.
            return ToCreatePlaylist(songId)
        }

        fun toUserPlaylists(songId: String?): NavDirections {
            return ToUserPlaylists(songId)
        }

        fun toUserPlaylistDetail(playlistId: String): NavDirections {
            return ToUserPlaylistDetail(playlistId)
        }

        /**
         * The array reference itself is kept and later handed to putStringArray.
         */
        fun toAddSongs(playlistId: String, songIds: Array<String>): NavDirections {
            return ToAddSongs(playlistId, songIds)
        }

        // Profile section
        fun toProfile(): NavDirections {
            return ActionOnlyNavDirections(R.id.to_profile)
        }

        /**
         * currentArtistId and userPlaylistId default to the four-character string "null", not a
         * null reference, so the destination receives that text unless the caller passes a real
         * null.
         */
        fun toSongMenu(
            song: Song,
            isOwnPlaylist: Boolean = false,
            fromAlbum: Boolean = false,
            currentArtistId: String? = "null",
            userPlaylistId: String? = "null"
        ): NavDirections {
            return ToSongMenu(song, isOwnPlaylist, fromAlbum, currentArtistId, userPlaylistId)
        }

        fun toLive(liveId: String): NavDirections {
            return ToLive(liveId)
        }

        fun toManageSubscription(): NavDirections {
            return ActionOnlyNavDirections(R.id.to_manage_subscription)
        }
    }

    // Internal data classes implementing NavDirections
    private data class ToCollectionDetail(val collectionId: String) : NavDirections {
        /**
         * Fixed per class; only the arguments differ between instances of the same class.
         */
        override val actionId: Int = R.id.to_collectionDetail

        /**
         * A getter rather than a stored value, so each read produces a fresh Bundle built from the
         * current fields.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("collectionId", collectionId)
            }
    }

    private data class ToAlbumDetail(val albumId: String, val songId: String? = null, val showStore: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.to_albumDetail

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("albumId", albumId)
                // When songId is null, the key is still present with a null value.
                putString("songId", songId)
                // Snake case here, unlike the other keys, so the destination's argument must be
                // named "show_store".
                putBoolean("show_store", showStore)
            }
    }

    private data class ToArtistDetail(val artistId: String) : NavDirections {
        override val actionId: Int = R.id.to_artistDetail

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("artistId", artistId)
            }
    }

    private data class ToPlaylistDetail(val playlistId: String) : NavDirections {
        override val actionId: Int = R.id.to_playlistDetail

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("playlistId", playlistId)
            }
    }

    private data class ToNotificationDetail(val notificationId: String) : NavDirections {
        override val actionId: Int = R.id.to_notificationDetail

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("notificationId", notificationId)
            }
    }

    private data class ToPlayer(val songId: String) : NavDirections {
        override val actionId: Int = R.id.to_player

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("songId", songId)
            }
    }

    private data class ToLyric(val song: Song) : NavDirections {
        override val actionId: Int = R.id.to_lyric

        override val arguments: Bundle
            get() = Bundle().apply {
                // Song is stored as Parcelable or Serializable, whichever it implements
                if (Parcelable::class.java.isAssignableFrom(Song::class.java)) {
                    putParcelable("song", song as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Song::class.java)) {
                    putSerializable("song", song as Serializable)
                } else {
                    // The failure happens when arguments is read, not when toLyric builds the
                    // directions object.
                    throw UnsupportedOperationException(Song::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    private data class ToCreatePlaylist(val songId: String?) : NavDirections {
        override val actionId: Int = R.id.to_create_playlist

        override val arguments: Bundle
            get() = Bundle().apply {
                // A null songId is stored as a null String under "songId".
                putString("songId", songId)
            }
    }

    private data class ToUserPlaylists(val songId: String?) : NavDirections {
        override val actionId: Int = R.id.to_userPlaylists

        override val arguments: Bundle
            get() = Bundle().apply {
                // Same key and nullability as ToCreatePlaylist, but sent through the
                // to_userPlaylists action.
                putString("songId", songId)
            }
    }

    private data class ToUserPlaylistDetail(val playlistId: String) : NavDirections {
        override val actionId: Int = R.id.to_userPlaylistDetail

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("playlistId", playlistId)
            }
    }

    /**
     * Because songIds is an Array, the generated equals and hashCode compare the array by
     * reference, so two instances with equal contents in different arrays are not equal.
     */
    private data class ToAddSongs(val playlistId: String, val songIds: Array<String>) : NavDirections {
        override val actionId: Int = R.id.to_addSongs

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("playlistId", playlistId)
                // The array is written under "songIds" next to the target playlist id.
                putStringArray("songIds", songIds)
            }
    }

    private data class ToSongMenu(
        val song: Song,
        val isOwnPlaylist: Boolean = false,
        val fromAlbum: Boolean = false,
        val currentArtistId: String? = "null",
        val userPlaylistId: String? = "null"
    ) : NavDirections {
        override val actionId: Int = R.id.to_songMenu

        override val arguments: Bundle
            get() = Bundle().apply {
                 // Song is stored as Parcelable or Serializable, whichever it implements
                 if (Parcelable::class.java.isAssignableFrom(Song::class.java)) {
                     putParcelable("song", song as Parcelable)
                 } else if (Serializable::class.java.isAssignableFrom(Song::class.java)) {
                     putSerializable("song", song as Serializable)
                 } else {
                     throw UnsupportedOperationException(Song::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                 }
                 // The flags and ids are written only after the song branch, so if the song check
                 // throws, none of them reach a Bundle.
                 putBoolean("isOwnPlaylist", isOwnPlaylist)
                 putBoolean("fromAlbum", fromAlbum)
                 // With the factory defaults this writes the string "null", not a null value.
                 putString("currentArtistId", currentArtistId)
                 putString("userPlaylistId", userPlaylistId)
            }
    }

    private data class ToLive(val liveId: String) : NavDirections {
        override val actionId: Int = R.id.to_live

        override val arguments: Bundle
            get() = Bundle().apply {
                // The live id is passed through unchanged under the "liveId" key.
                putString("liveId", liveId)
            }
    }

    private data class ToPayment(val payload: PaymentScreenPayload) : NavDirections {
        override val actionId: Int = R.id.to_payment

        override val arguments: Bundle
            get() = Bundle().apply {
                // Payload is stored as Parcelable or Serializable, whichever it implements
                if (Parcelable::class.java.isAssignableFrom(PaymentScreenPayload::class.java)) {
                    putParcelable("payload", payload as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentScreenPayload::class.java)) {
                    putSerializable("payload", payload as Serializable)
                } else {
                    // Thrown only when PaymentScreenPayload implements neither interface, at the
                    // time the Bundle is built.
                    throw UnsupportedOperationException(PaymentScreenPayload::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    private data class ToPaymentWebview(val url: String) : NavDirections {
        override val actionId: Int = R.id.to_payment_webview

        override val arguments: Bundle
            get() = Bundle().apply {
                // The url is passed as a plain string under "url"; nothing here checks or encodes
                // it.
                putString("url", url)
            }
    }
}
