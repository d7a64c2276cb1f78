/*
 * Carries the one required playlist id into the user playlist detail screen and converts it
 * between a plain Bundle and a SavedStateHandle, both keyed by "playlistId". The two factory
 * methods reverse toBundle and toSavedStateHandle and reject a missing key or a null value with
 * IllegalArgumentException, so a constructed instance holds a non-null id.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UserPlaylistDetailFragmentArgs(
    val playlistId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("playlistId", this.playlistId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("playlistId", this.playlistId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserPlaylistDetailFragmentArgs {
            // Sets the class loader before reading so the bundle can unparcel its contents with
            // this app's classes.
            bundle.classLoader = UserPlaylistDetailFragmentArgs::class.java.classLoader
            val playlistId: String? = if (bundle.containsKey("playlistId")) {
                bundle.getString("playlistId")
            } else {
                throw IllegalArgumentException("Required argument \"playlistId\" is missing and does not have an android:defaultValue")
            }
            // A key present with a null value passes the containsKey check, so null is rejected
            // separately here; for example putString("playlistId", null) reaches the second
            // exception.
            if (playlistId != null) {
                return UserPlaylistDetailFragmentArgs(playlistId)
            }
            throw IllegalArgumentException("Argument \"playlistId\" is marked as non-null but was passed a null value.")
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserPlaylistDetailFragmentArgs {
            if (!savedStateHandle.contains("playlistId")) {
                throw IllegalArgumentException("Required argument \"playlistId\" is missing and does not have an android:defaultValue")
            }
            val playlistId = savedStateHandle.get<String>("playlistId")
            if (playlistId != null) {
                return UserPlaylistDetailFragmentArgs(playlistId)
            }
            throw IllegalArgumentException("Argument \"playlistId\" is marked as non-null but was passed a null value")
        }
    }
}
