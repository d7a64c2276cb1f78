/*
 * Carries the optional song id for the create-playlist screen. It moves the id to and from a
 * Bundle or a SavedStateHandle under the key "songId". Both readers require the key to be present,
 * even though its value may be null.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.create

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreatePlaylistFragmentArgs(
    val songId: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreatePlaylistFragmentArgs {
            bundle.classLoader = CreatePlaylistFragmentArgs::class.java.classLoader
            return CreatePlaylistFragmentArgs(
                songId = when {
                    // A key present with a null value gives songId null. A missing key throws
                    // instead.
                    bundle.containsKey("songId") -> bundle.getString("songId")
                    else -> throw IllegalArgumentException("Required argument \"songId\" is missing and does not have an android:defaultValue")
                }
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreatePlaylistFragmentArgs {
            return CreatePlaylistFragmentArgs(
                songId = when {
                    // The same rule as fromBundle applies: presence of the key is checked, not
                    // whether its value is non-null.
                    savedStateHandle.contains("songId") -> savedStateHandle.get<String?>("songId")
                    else -> throw IllegalArgumentException("Required argument \"songId\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is written even when songId is null, so fromBundle on this bundle never hits the
        // missing-argument branch.
        result.putString("songId", this.songId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("songId", this.songId)
        return result
    }
}
