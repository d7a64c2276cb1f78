/*
 * Carries the single genreId navigation argument for the genre detail screen, converting it
 * between a typed object, a Bundle and a SavedStateHandle under the key "genreId". The two from*
 * factories rebuild the object and reject input where the key is absent or holds null, with a
 * separate message for each case.
 */
package com.symelix.melomusic.features.genre

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GenreDetailFragmentArgs(
  val genreId: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("genreId", this.genreId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["genreId"] = this.genreId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GenreDetailFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = GenreDetailFragmentArgs::class.java.classLoader
      val __genreId : String?
      if (bundle.containsKey("genreId")) {
        __genreId = bundle.getString("genreId")
        // A key that is present but holds null is a separate failure from a missing key. For
        // example, a bundle built with putString("genreId", null) passes containsKey but yields
        // null here.
        if (__genreId == null) {
          throw IllegalArgumentException("Argument \"genreId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"genreId\" is missing and does not have an android:defaultValue")
      }
      return GenreDetailFragmentArgs(__genreId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GenreDetailFragmentArgs {
      val __genreId : String?
      if (savedStateHandle.contains("genreId")) {
        __genreId = savedStateHandle["genreId"]
        if (__genreId == null) {
          throw IllegalArgumentException("Argument \"genreId\" is marked as non-null but was passed a null value")
        }
      } else {
        // Unlike the bundle path, the handle is read as given, with no class loader set first.
        throw IllegalArgumentException("Required argument \"genreId\" is missing and does not have an android:defaultValue")
      }
      return GenreDetailFragmentArgs(__genreId)
    }
  }
}
