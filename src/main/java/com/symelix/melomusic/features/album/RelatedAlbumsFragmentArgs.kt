/*
 * Carries the single required albumId navigation argument and converts it to and from a Bundle or
 * a SavedStateHandle, both under the key "albumId". The to-functions write exactly the key the
 * from-functions read, so a round trip keeps the value. The from-functions do the only validation.
 * They throw IllegalArgumentException when the key is absent or holds null, so an instance built
 * through them always has a non-null id.
 */
package com.symelix.melomusic.features.album

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RelatedAlbumsFragmentArgs(
  val albumId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("albumId", this.albumId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("albumId", this.albumId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RelatedAlbumsFragmentArgs {
      // The class loader is set before reading so the bundle unparcels its contents with this
      // app's classes.
      bundle.setClassLoader(RelatedAlbumsFragmentArgs::class.java.classLoader)
      val __albumId : String?
      if (bundle.containsKey("albumId")) {
        // A key that is present but holds null is rejected separately from a missing key, giving
        // two distinct error messages.
        __albumId = bundle.getString("albumId")
        if (__albumId == null) {
          throw IllegalArgumentException("Argument \"albumId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"albumId\" is missing and does not have an android:defaultValue")
      }
      return RelatedAlbumsFragmentArgs(__albumId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RelatedAlbumsFragmentArgs {
      val __albumId : String?
      if (savedStateHandle.contains("albumId")) {
        __albumId = savedStateHandle["albumId"]
        if (__albumId == null) {
          throw IllegalArgumentException("Argument \"albumId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"albumId\" is missing and does not have an android:defaultValue")
      }
      return RelatedAlbumsFragmentArgs(__albumId)
    }
  }
}
