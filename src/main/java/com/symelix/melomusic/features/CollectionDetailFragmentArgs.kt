/*
 * Holds the one required collectionId navigation argument and converts it to and from a Bundle or
 * a SavedStateHandle under the key "collectionId". The to-methods write the value, and the static
 * from-methods read it back. The from-methods throw when the key is absent or holds null, so every
 * instance they return has a non-null id.
 */
package com.symelix.melomusic.features

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CollectionDetailFragmentArgs(
  val collectionId: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("collectionId", this.collectionId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("collectionId", this.collectionId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CollectionDetailFragmentArgs {
      // Sets the class loader before any read so the bundle's contents can be unparceled with this
      // app's classes.
      bundle.setClassLoader(CollectionDetailFragmentArgs::class.java.classLoader)
      val __collectionId : String?
      if (bundle.containsKey("collectionId")) {
        __collectionId = bundle.getString("collectionId")
        // A key that is present but maps to null, as after putString("collectionId", null), fails
        // here with its own message rather than at construction.
        if (__collectionId == null) {
          throw IllegalArgumentException("Argument \"collectionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"collectionId\" is missing and does not have an android:defaultValue")
      }
      return CollectionDetailFragmentArgs(__collectionId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CollectionDetailFragmentArgs {
      val __collectionId : String?
      if (savedStateHandle.contains("collectionId")) {
        __collectionId = savedStateHandle["collectionId"]
        if (__collectionId == null) {
          throw IllegalArgumentException("Argument \"collectionId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"collectionId\" is missing and does not have an android:defaultValue")
      }
      return CollectionDetailFragmentArgs(__collectionId)
    }
  }
}
