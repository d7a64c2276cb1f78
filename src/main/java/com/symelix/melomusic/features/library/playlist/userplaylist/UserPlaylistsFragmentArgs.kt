/*
 * Holds the nullable songId argument for the user playlists screen. It converts that value to and
 * from a Bundle or a SavedStateHandle, always under the key "songId".
 */
package com.symelix.melomusic.features.library.playlist.userplaylist

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UserPlaylistsFragmentArgs(
  public val songId: String?
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("songId", this.songId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("songId", this.songId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): UserPlaylistsFragmentArgs {
      bundle.setClassLoader(UserPlaylistsFragmentArgs::class.java.classLoader)
      val __songId : String?
      if (bundle.containsKey("songId")) {
        __songId = bundle.getString("songId")
      } else {
        throw IllegalArgumentException("Required argument \"songId\" is missing and does not have an android:defaultValue")
      }
      return UserPlaylistsFragmentArgs(__songId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserPlaylistsFragmentArgs {
      val __songId : String?
      if (savedStateHandle.contains("songId")) {
        __songId = savedStateHandle["songId"]
      } else {
        throw IllegalArgumentException("Required argument \"songId\" is missing and does not have an android:defaultValue")
      }
      return UserPlaylistsFragmentArgs(__songId)
    }
  }
}
