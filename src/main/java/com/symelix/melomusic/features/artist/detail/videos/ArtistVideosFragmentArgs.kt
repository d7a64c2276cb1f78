/*
 * Carries the one required artist ID argument for the artist videos screen, converting it to and
 * from a Bundle or a SavedStateHandle under the key "artistId". Both factory methods reject a
 * missing key and a stored null alike with IllegalArgumentException, so every instance they build
 * holds a non-null ID.
 */
package com.symelix.melomusic.features.artist.detail.videos

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ArtistVideosFragmentArgs(
  public val artistId: String,
) : NavArgs {
  /**
   * Writes under the same key that fromBundle reads, so a round trip through a Bundle yields an
   * equal instance.
   */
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
    public fun fromBundle(bundle: Bundle): ArtistVideosFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(ArtistVideosFragmentArgs::class.java.classLoader)
      val __artistId : String?
      if (bundle.containsKey("artistId")) {
        __artistId = bundle.getString("artistId")
        // containsKey is true even when the stored value is null, so a null value needs this
        // separate check.
        if (__artistId == null) {
          throw IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"artistId\" is missing and does not have an android:defaultValue")
      }
      return ArtistVideosFragmentArgs(__artistId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArtistVideosFragmentArgs {
      val __artistId : String?
      if (savedStateHandle.contains("artistId")) {
        __artistId = savedStateHandle["artistId"]
        // Same two-step check as fromBundle: the key must exist and its value must be non-null.
        if (__artistId == null) {
          throw IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"artistId\" is missing and does not have an android:defaultValue")
      }
      return ArtistVideosFragmentArgs(__artistId)
    }
  }
}
