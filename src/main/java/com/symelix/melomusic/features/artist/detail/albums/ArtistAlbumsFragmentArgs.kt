/*
 * Holds the two navigation arguments of the artist albums screen and turns them into, or rebuilds
 * them from, a Bundle or a SavedStateHandle under the same string keys. The to- methods always
 * write both keys. The companion readers throw IllegalArgumentException when a key is absent or
 * holds null, so a round trip through either container gives an equal instance. The view model
 * reads these same keys straight from its handle, so renaming one here breaks it silently.
 */
package com.symelix.melomusic.features.artist.detail.albums

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ArtistAlbumsFragmentArgs(
    val artistId: String,
    val isFeaturing: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("artistId", this.artistId)
        result.putBoolean("isFeaturing", this.isFeaturing)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("artistId", this.artistId)
        result.set("isFeaturing", this.isFeaturing)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArtistAlbumsFragmentArgs {
            // Sets the bundle's class loader before any value is read from it.
            bundle.setClassLoader(ArtistAlbumsFragmentArgs::class.java.classLoader)
            val artistId : String
            if (bundle.containsKey("artistId")) {
                // getString can return null for a key that is present but holds null; the elvis
                // turns that case into an exception rather than a nullable id.
                artistId = bundle.getString("artistId") ?: throw IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"artistId\" is missing and does not have an android:defaultValue")
            }
            val isFeaturing : Boolean
            if (bundle.containsKey("isFeaturing")) {
                // This runs only when the key exists, so getBoolean's fallback of false never
                // stands in for a missing flag.
                isFeaturing = bundle.getBoolean("isFeaturing")
            } else {
                throw IllegalArgumentException("Required argument \"isFeaturing\" is missing and does not have an android:defaultValue")
            }
            return ArtistAlbumsFragmentArgs(artistId, isFeaturing)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArtistAlbumsFragmentArgs {
            // Declared nullable because the handle's getter is untyped; the null check below
            // smart-casts it to String for the constructor call.
            val artistId : String?
            if (savedStateHandle.contains("artistId")) {
                artistId = savedStateHandle["artistId"]
                if (artistId == null) {
                    throw IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"artistId\" is missing and does not have an android:defaultValue")
            }
            val isFeaturing : Boolean?
            if (savedStateHandle.contains("isFeaturing")) {
                // A Boolean stored under this key reads back as-is; a stored null is rejected
                // below.
                isFeaturing = savedStateHandle["isFeaturing"]
                if (isFeaturing == null) {
                    throw IllegalArgumentException("Argument \"isFeaturing\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isFeaturing\" is missing and does not have an android:defaultValue")
            }
            return ArtistAlbumsFragmentArgs(artistId, isFeaturing)
        }
    }
}
