/*
 * Wraps the one required navigation argument, artistId, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "artistId". Both factory methods throw IllegalArgumentException
 * if the key is missing or mapped to null, so any instance they return holds a non-null id.
 */
package com.symelix.melomusic.features.artist.detail.songs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ArtistSongsFragmentArgs(
    public val artistId: String
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("artistId", this.artistId)
        return result
    }


    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("artistId", this.artistId)
        return result
    }



    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ArtistSongsFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // the bundle.
            bundle.classLoader = ArtistSongsFragmentArgs::class.java.classLoader
            val __artistId : String?
            if (bundle.containsKey("artistId")) {
                __artistId = bundle.getString("artistId")
                // A key that is present but mapped to null fails separately from a missing key, so
                // neither case yields an instance.
                if (__artistId == null) {
                    throw IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"artistId\" is missing and does not have an android:defaultValue")
            }
            return ArtistSongsFragmentArgs(__artistId)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArtistSongsFragmentArgs {
            // Applies the same two checks as fromBundle to the saved-state map; only the
            // null-value message differs, by its trailing period.
            val __artistId : String?
            if (savedStateHandle.contains("artistId")) {
                __artistId = savedStateHandle["artistId"]
                if (__artistId == null) {
                    throw IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"artistId\" is missing and does not have an android:defaultValue")
            }
            return ArtistSongsFragmentArgs(__artistId)
        }
    }
}
