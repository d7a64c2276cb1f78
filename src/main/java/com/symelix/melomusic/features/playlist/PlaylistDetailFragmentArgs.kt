/*
 * Holds the one required navigation argument for the playlist detail screen, playlistId, and moves
 * it into and out of a Bundle or a SavedStateHandle under the key "playlistId". The to-methods
 * write that key into a new container. The companion readers require the key to be present and
 * non-null and throw IllegalArgumentException otherwise, so a round trip through either container
 * gives back an equal instance.
 */
package com.symelix.melomusic.features.playlist

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PlaylistDetailFragmentArgs(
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
        fun fromBundle(bundle: Bundle): PlaylistDetailFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = PlaylistDetailFragmentArgs::class.java.classLoader
            val __playlistId : String?
            if (bundle.containsKey("playlistId")) {
                __playlistId = bundle.getString("playlistId")
                // A key that is present but maps to null is rejected apart from a missing key, so
                // each case gets its own message.
                if (__playlistId == null) {
                    throw IllegalArgumentException("Argument \"playlistId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"playlistId\" is missing and does not have an android:defaultValue")
            }
            return PlaylistDetailFragmentArgs(__playlistId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlaylistDetailFragmentArgs {
            val __playlistId : String?
            if (savedStateHandle.contains("playlistId")) {
                __playlistId = savedStateHandle["playlistId"]
                if (__playlistId == null) {
                    throw IllegalArgumentException("Argument \"playlistId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"playlistId\" is missing and does not have an android:defaultValue")
            }
            return PlaylistDetailFragmentArgs(__playlistId)
        }
    }
}
