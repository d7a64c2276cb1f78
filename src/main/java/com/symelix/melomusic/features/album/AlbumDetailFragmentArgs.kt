/*
 * Converts album detail navigation arguments between this data class and either a Bundle or a
 * SavedStateHandle, using the keys "albumId", "songId" and "show_store". The to-methods write all
 * three fields, and the from-methods read them back. Reading throws IllegalArgumentException when
 * albumId is missing or null. A missing songId becomes null and a missing show_store becomes
 * false. The key strings must match those written by AlbumDetailFragmentDirections.
 */
package com.symelix.melomusic.features.album

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AlbumDetailFragmentArgs(
  val albumId: String,
  val songId: String? = null,
  val showStore: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // songId is written even when null, so the key is always present and fromBundle reads it back
    // as null.
    result.putString("albumId", this.albumId)
    result.putString("songId", this.songId)
    result.putBoolean("show_store", this.showStore)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("albumId", this.albumId)
    result.set("songId", this.songId)
    result.set("show_store", this.showStore)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AlbumDetailFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read from it.
      bundle.classLoader = AlbumDetailFragmentArgs::class.java.classLoader
      val __albumId : String?
      if (bundle.containsKey("albumId")) {
        __albumId = bundle.getString("albumId")
        // A key that is present but holds null is rejected just like a missing key, so albumId in
        // the result is always non-null.
        if (__albumId == null) {
          throw IllegalArgumentException("Argument \"albumId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"albumId\" is missing and does not have an android:defaultValue")
      }
      val __songId : String?
      if (bundle.containsKey("songId")) {
        __songId = bundle.getString("songId")
      } else {
        __songId = null
      }
      val __showStore : Boolean
      if (bundle.containsKey("show_store")) {
        // If show_store holds a null or non-boolean value, getBoolean returns false instead of
        // failing, unlike fromSavedStateHandle.
        __showStore = bundle.getBoolean("show_store")
      } else {
        __showStore = false
      }
      return AlbumDetailFragmentArgs(__albumId, __songId, __showStore)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlbumDetailFragmentArgs {
      val __albumId : String?
      if (savedStateHandle.contains("albumId")) {
        __albumId = savedStateHandle["albumId"]
        if (__albumId == null) {
          throw IllegalArgumentException("Argument \"albumId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"albumId\" is missing and does not have an android:defaultValue")
      }
      val __songId : String?
      if (savedStateHandle.contains("songId")) {
        __songId = savedStateHandle["songId"]
      } else {
        __songId = null
      }
      val __showStore : Boolean?
      if (savedStateHandle.contains("show_store")) {
        __showStore = savedStateHandle["show_store"]
        // The handle hands back an explicit null as null, so it is rejected rather than treated as
        // false.
        if (__showStore == null) {
          throw IllegalArgumentException("Argument \"show_store\" of type boolean does not support null values")
        }
      } else {
        __showStore = false
      }
      return AlbumDetailFragmentArgs(__albumId, __songId, __showStore)
    }
  }
}
