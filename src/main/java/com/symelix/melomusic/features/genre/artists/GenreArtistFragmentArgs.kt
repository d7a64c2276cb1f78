/*
 * Carries the two string arguments of the genre artists screen, a genre id and a genre name, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "genreId" and
 * "genreName". Each from-method reads genreId first and then genreName, and throws
 * IllegalArgumentException as soon as a key is absent or holds null. A toBundle then fromBundle
 * round trip rebuilds an equal instance.
 */
package com.symelix.melomusic.features.genre.artists

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GenreArtistFragmentArgs(
    val genreId: String,
    val genreName: String,
) : NavArgs {
    /**
     * The keys written here must match the ones fromBundle checks, or reading the bundle back
     * throws.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("genreId", genreId)
        putString("genreName", genreName)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("genreId", genreId)
        set("genreName", genreName)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GenreArtistFragmentArgs {
            // The class loader is set before any value is read, so the bundle unpacks its contents
            // with this class's loader.
            bundle.classLoader = GenreArtistFragmentArgs::class.java.classLoader
            val __genreId : String?
            if (bundle.containsKey("genreId")) {
                __genreId = bundle.getString("genreId")
                if (__genreId == null) {
                    throw IllegalArgumentException("Argument \"genreId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"genreId\" is missing and does not have an android:defaultValue")
            }
            val __genreName : String?
            if (bundle.containsKey("genreName")) {
                __genreName = bundle.getString("genreName")
                if (__genreName == null) {
                    throw IllegalArgumentException("Argument \"genreName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"genreName\" is missing and does not have an android:defaultValue")
            }
            // For example, a bundle holding genreId "7" and genreName "Rock" yields
            // GenreArtistFragmentArgs("7", "Rock"), while one that lacks genreId fails before
            // genreName is looked at.
            return GenreArtistFragmentArgs(__genreId, __genreName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GenreArtistFragmentArgs {
            val __genreId : String?
            if (savedStateHandle.contains("genreId")) {
                __genreId = savedStateHandle["genreId"]
                if (__genreId == null) {
                    throw IllegalArgumentException("Argument \"genreId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"genreId\" is missing and does not have an android:defaultValue")
            }
            val __genreName : String?
            if (savedStateHandle.contains("genreName")) {
                __genreName = savedStateHandle["genreName"]
                if (__genreName == null) {
                    throw IllegalArgumentException("Argument \"genreName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"genreName\" is missing and does not have an android:defaultValue")
            }
            return GenreArtistFragmentArgs(__genreId, __genreName)
        }
    }
}
