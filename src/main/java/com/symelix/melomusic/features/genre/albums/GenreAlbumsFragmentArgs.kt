/*
 * Converts the two genre strings between a typed value and either a Bundle or a SavedStateHandle.
 * toBundle and toSavedStateHandle write them under the keys "genreId" and "genreName". fromBundle
 * and fromSavedStateHandle read them back under those same keys, so renaming a key on only one
 * side breaks the round trip. Both readers throw IllegalArgumentException when a key is absent, or
 * when it is present but holds null.
 */
package com.symelix.melomusic.features.genre.albums

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GenreAlbumsFragmentArgs(
  val genreId: String,
  val genreName: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("genreId", this.genreId)
    result.putString("genreName", this.genreName)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("genreId", this.genreId)
    result.set("genreName", this.genreName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GenreAlbumsFragmentArgs {
      // Sets the class loader the Bundle uses when it unparcels its contents, before any value is
      // read.
      bundle.setClassLoader(GenreAlbumsFragmentArgs::class.java.classLoader)
      val __genreId : String?
      if (bundle.containsKey("genreId")) {
        __genreId = bundle.getString("genreId")
        // A key that is present but null gets its own error, separate from the missing-key error
        // below.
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
      // Every null path above throws, so both locals are smart-cast to non-null String here.
      return GenreAlbumsFragmentArgs(__genreId, __genreName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GenreAlbumsFragmentArgs {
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
      return GenreAlbumsFragmentArgs(__genreId, __genreName)
    }
  }
}
