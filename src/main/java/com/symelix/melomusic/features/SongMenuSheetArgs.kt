/*
 * Carries the arguments for a song menu sheet and converts them to and from a Bundle and a
 * SavedStateHandle. Both writers use the same five keys as the readers, so a renamed key on one
 * side makes the other side fall back to defaults or fail. The song is the only required value.
 * Missing optional keys are restored to the same defaults the constructor declares, so a round
 * trip through either store gives an equal data class instance.
 */
package com.symelix.melomusic.features

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.symelix.melomusic.core.model.Song
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * The defaults here must stay in step with the fallback branches of fromBundle and
 * fromSavedStateHandle, which repeat them by hand.
 */
data class SongMenuSheetArgs(
    val song: Song,
    val isOwnPlaylist: Boolean = false,
    val fromAlbum: Boolean = false,
    val currentArtistId: String? = "null",
    val userPlaylistId: String? = "null"
) : NavArgs {

    /**
     * Which branch runs depends on the interfaces Song implements at runtime. If Song implements
     * both, Parcelable is checked first and wins. If it implements neither, the call throws before
     * anything is written.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Song::class.java)) {
            result.putParcelable("song", this.song as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Song::class.java)) {
            result.putSerializable("song", this.song as Serializable)
        } else {
            throw UnsupportedOperationException(
                Song::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // The id strings are stored as given, including a null value, so the key is always present
        // after this call.
        result.putBoolean("isOwnPlaylist", this.isOwnPlaylist)
        result.putBoolean("fromAlbum", this.fromAlbum)
        result.putString("currentArtistId", this.currentArtistId)
        result.putString("userPlaylistId", this.userPlaylistId)
        return result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle can read back exactly what is written
     * here.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Song::class.java)) {
            result.set("song", this.song as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Song::class.java)) {
            result.set("song", this.song as Serializable)
        } else {
            throw UnsupportedOperationException(
                Song::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.set("isOwnPlaylist", this.isOwnPlaylist)
        result.set("fromAlbum", this.fromAlbum)
        result.set("currentArtistId", this.currentArtistId)
        result.set("userPlaylistId", this.userPlaylistId)
        return result
    }

    companion object {
        /**
         * Rebuilds the arguments from a Bundle. It throws IllegalArgumentException when "song" is
         * missing or null, and UnsupportedOperationException when Song is neither Parcelable nor
         * Serializable.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): SongMenuSheetArgs {
            // The class loader must be set before any read so the stored Song object can be
            // unmarshalled with this app's classes.
            bundle.classLoader = SongMenuSheetArgs::class.java.classLoader
            val `song`: Song?
            if (bundle.containsKey("song")) {
                if (Parcelable::class.java.isAssignableFrom(Song::class.java) ||
                    Serializable::class.java.isAssignableFrom(Song::class.java)
                ) {
                    `song` = bundle.get("song") as Song?
                } else {
                    throw UnsupportedOperationException(Song::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected just like a missing key, because song is
                // non-null in the constructor.
                if (`song` == null) {
                    throw IllegalArgumentException(
                        "Argument \"song\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"song\" is missing and does not have an android:defaultValue")
            }
            // Bundle.getBoolean cannot return null, so the only fallback needed is for an absent
            // key. For example, a Bundle holding only "song" yields false for both flags.
            val `isOwnPlaylist`: Boolean = if (bundle.containsKey("isOwnPlaylist")) {
                 val isOwnPlaylist = bundle.getBoolean("isOwnPlaylist")
                isOwnPlaylist
            } else {
                false
            }
            val `fromAlbum`: Boolean = if (bundle.containsKey("fromAlbum")) {
                val fromAlbum = bundle.getBoolean("fromAlbum")
                fromAlbum
            } else {
                false
            }
            // A present key whose value is null yields null here. Only an absent key gets the
            // constructor default.
            val `currentArtistId`: String?
            if (bundle.containsKey("currentArtistId")) {
                 currentArtistId = bundle.getString("currentArtistId")
            } else {
                currentArtistId = "null"
            }
            val `userPlaylistId`: String?
            if (bundle.containsKey("userPlaylistId")) {
                userPlaylistId = bundle.getString("userPlaylistId")
            } else {
                userPlaylistId = "null"
            }
            return SongMenuSheetArgs(song, isOwnPlaylist, fromAlbum, currentArtistId, userPlaylistId)
        }

        /**
         * Rebuilds the arguments from a SavedStateHandle, using the same keys and defaults as
         * fromBundle.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SongMenuSheetArgs {
            val `song`: Song?
            if (savedStateHandle.contains("song")) {
                if (Parcelable::class.java.isAssignableFrom(Song::class.java) ||
                    Serializable::class.java.isAssignableFrom(Song::class.java)
                ) {
                    `song` = savedStateHandle.get<Song?>("song")
                } else {
                    throw UnsupportedOperationException(Song::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (`song` == null) {
                    throw IllegalArgumentException(
                        "Argument \"song\" is marked as non-null but was passed" +
                                " a null value"
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"song\" is missing and does not have an android:defaultValue")
            }
            // Unlike Bundle, a SavedStateHandle can hold null under a boolean key. The result is a
            // nullable Boolean that is checked below before being passed to the constructor.
            val `isOwnPlaylist`: Boolean?
            if (savedStateHandle.contains("isOwnPlaylist")) {
                isOwnPlaylist = savedStateHandle["isOwnPlaylist"]
                // A stored null cannot become a Boolean constructor argument, so it is rejected
                // rather than silently replaced with false.
                if (isOwnPlaylist == null) {
                    throw IllegalArgumentException(
                        "Argument \"isOwnPlaylist\" of type " +
                            "boolean does not support null values"
                    )
                }
            } else {
                isOwnPlaylist = false
            }
            val `fromAlbum`: Boolean?
            if (savedStateHandle.contains("fromAlbum")) {
                fromAlbum = savedStateHandle["fromAlbum"]
                if (fromAlbum == null) {
                    throw IllegalArgumentException(
                        "Argument \"fromAlbum\" of type boolean does not support" +
                                " null values"
                    )
                }
            } else {
                fromAlbum = false
            }
            // As in fromBundle, a stored null stays null and only an absent key falls back to the
            // default.
            val `currentArtistId`: String?
            if (savedStateHandle.contains("currentArtistId")) {
                currentArtistId = savedStateHandle["currentArtistId"]
            } else {
                currentArtistId = "null"
            }
            val `userPlaylistId`: String?
            if (savedStateHandle.contains("userPlaylistId")) {
                userPlaylistId = savedStateHandle["userPlaylistId"]
            } else {
                userPlaylistId = "null"
            }
            // Smart casts after the null checks let song and both flags be passed as non-null
            // values.
            return SongMenuSheetArgs(song, isOwnPlaylist, fromAlbum, currentArtistId, userPlaylistId)
        }
    }
}
