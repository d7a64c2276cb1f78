/*
 * Converts the single required navigation argument, a non-null title, between a typed value and a
 * Bundle or SavedStateHandle, always under the key "title". Reading it back throws
 * IllegalArgumentException when the key is missing or holds null.
 */
package com.symelix.melomusic.features.discover

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TopChartsFragmentArgs(
  val title: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    return result
  }

  /**
   * Suited to seeding a SavedStateHandle, which fromSavedStateHandle reads back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["title"] = this.title
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TopChartsFragmentArgs {
      // The class loader is set before any read so values in the bundle can be unmarshalled with
      // this app's classes.
      bundle.classLoader = TopChartsFragmentArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        // A present key with a null value is rejected just like a missing one, only with a
        // different message.
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return TopChartsFragmentArgs(__title)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TopChartsFragmentArgs {
      // Unlike fromBundle, no class loader is set before reading from the handle.
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return TopChartsFragmentArgs(__title)
    }
  }
}
