/*
 * Carries the one required string argument, the video playlist id, between navigation and the
 * video playlist detail screen. It writes the value under the key "videoPlaylistId" into a Bundle
 * or a SavedStateHandle, and the companion functions read it back from either one, so writer and
 * reader must agree on that key. Reading throws IllegalArgumentException when the key is absent or
 * holds null.
 */
package com.symelix.melomusic.features.video

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The id is non-null here, so the null checks in the readers decide whether an instance can be
 * built at all.
 */
data class VideoPlaylistDetailFragmentArgs(
  val videoPlaylistId: String,
) : NavArgs {
  @Suppress("CanBeVal", "UNCHECKED_CAST")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("videoPlaylistId", this.videoPlaylistId)
    return result
  }

  @Suppress("CanBeVal", "RemoveRedundantQualifierName", "UNCHECKED_CAST")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["videoPlaylistId"] = this.videoPlaylistId
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("CanBeVal", "DEPRECATION", "UNCHECKED_CAST")
    public fun fromBundle(bundle: Bundle): VideoPlaylistDetailFragmentArgs {
      bundle.setClassLoader(VideoPlaylistDetailFragmentArgs::class.java.classLoader)
      val __videoPlaylistId : String?
      if (bundle.containsKey("videoPlaylistId")) {
        __videoPlaylistId = bundle.getString("videoPlaylistId")
        if (__videoPlaylistId == null) {
          throw IllegalArgumentException("Argument \"videoPlaylistId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoPlaylistId\" is missing and does not have an android:defaultValue")
      }
      return VideoPlaylistDetailFragmentArgs(__videoPlaylistId)
    }

    @JvmStatic
    @Suppress("CanBeVal", "DEPRECATION", "RemoveRedundantQualifierName", "UNCHECKED_CAST")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        VideoPlaylistDetailFragmentArgs {
      val __videoPlaylistId : String?
      if (savedStateHandle.contains("videoPlaylistId")) {
        __videoPlaylistId = savedStateHandle["videoPlaylistId"]
        if (__videoPlaylistId == null) {
          throw IllegalArgumentException("Argument \"videoPlaylistId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoPlaylistId\" is missing and does not have an android:defaultValue")
      }
      return VideoPlaylistDetailFragmentArgs(__videoPlaylistId)
    }
  }
}
