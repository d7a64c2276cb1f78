/*
 * Holds the one required artistId navigation argument for the artist playlists screen and converts
 * it to and from a Bundle or a SavedStateHandle, both under the key "artistId". Both factory
 * methods throw IllegalArgumentException when the key is absent or maps to null, so an instance
 * read back through them never holds a null id.
 */
package com.symelix.melomusic.features.artist.detail.playlists

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ArtistPlaylistsFragmentArgs(
    val artistId: String,
) : NavArgs {
  fun toBundle(): Bundle =
      Bundle().apply {
        putString("artistId", this@ArtistPlaylistsFragmentArgs.artistId)
      }

  /**
   * Stores the id under the same key that fromSavedStateHandle reads, so the two round-trip.
   */
  fun toSavedStateHandle(): SavedStateHandle =
      SavedStateHandle().apply {
        set("artistId", this@ArtistPlaylistsFragmentArgs.artistId)
      }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ArtistPlaylistsFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.classLoader = ArtistPlaylistsFragmentArgs::class.java.classLoader
      val __artistId: String?
      if (bundle.containsKey("artistId")) {
        __artistId = bundle.getString("artistId")
        // A key that is present but holds null is rejected just like a missing key.
        if (__artistId == null) {
          throw IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"artistId\" is missing and does not have an android:defaultValue")
      }
      return ArtistPlaylistsFragmentArgs(__artistId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArtistPlaylistsFragmentArgs {
      val __artistId : String?
      if (savedStateHandle.contains("artistId")) {
        __artistId = savedStateHandle["artistId"]
        if (__artistId == null) {
          throw IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"artistId\" is missing and does not have an android:defaultValue")
      }
      return ArtistPlaylistsFragmentArgs(__artistId)
    }
  }
}
