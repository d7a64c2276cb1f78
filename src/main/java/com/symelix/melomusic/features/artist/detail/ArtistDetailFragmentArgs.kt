/*
 * Carries the single required artistId for the artist detail screen and converts it to and from a
 * Bundle or a SavedStateHandle. Both directions use the key "artistId". The two from* factories
 * throw IllegalArgumentException when the key is missing or holds null, so every instance they
 * return has a non-null id.
 */
package com.symelix.melomusic.features.artist.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ArtistDetailFragmentArgs(
    val artistId: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("artistId", this.artistId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("artistId", this.artistId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArtistDetailFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(ArtistDetailFragmentArgs::class.java.classLoader)
            val __artistId : String?
            if (bundle.containsKey("artistId")) {
                __artistId = bundle.getString("artistId")
                if (__artistId == null) {
                    throw IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"artistId\" is missing and does not have an android:defaultValue")
            }
            // __artistId is smart-cast to a non-null String here because both null paths have
            // already thrown.
            return ArtistDetailFragmentArgs(__artistId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ArtistDetailFragmentArgs {
            val __artistId : String?
            if (savedStateHandle.contains("artistId")) {
                // The indexed read takes its expected type from the String? declaration above.
                __artistId = savedStateHandle["artistId"]
                if (__artistId == null) {
                    throw IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"artistId\" is missing and does not have an android:defaultValue")
            }
            return ArtistDetailFragmentArgs(__artistId)
        }
    }
}
