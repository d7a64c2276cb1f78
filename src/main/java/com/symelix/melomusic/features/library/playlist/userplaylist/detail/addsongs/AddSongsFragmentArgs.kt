/*
 * Holds the two arguments of the add-songs screen, a playlist id and an array of song ids, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "playlistId" and
 * "songIds". Both readers check each key for presence and for null and throw
 * IllegalArgumentException if either check fails, so a built instance always holds non-null
 * values. Each writer and reader must use the same key strings.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.detail.addsongs

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddSongsFragmentArgs(
    val playlistId: String,
    val songIds: Array<String>
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("playlistId", this.playlistId)
        // The array is stored as is, so an empty songIds is allowed; only null is rejected when it
        // is read back.
        result.putStringArray("songIds", this.songIds)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("playlistId", this.playlistId)
        result.set("songIds", this.songIds)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddSongsFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = AddSongsFragmentArgs::class.java.classLoader
            val __playlistId : String?
            if (bundle.containsKey("playlistId")) {
                __playlistId = bundle.getString("playlistId")
                if (__playlistId == null) {
                    throw IllegalArgumentException("Argument \"playlistId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"playlistId\" is missing and does not have an android:defaultValue")
            }
            val __songIds : Array<String>?
            if (bundle.containsKey("songIds")) {
                __songIds = bundle.getStringArray("songIds")
                if (__songIds == null) {
                    throw IllegalArgumentException("Argument \"songIds\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"songIds\" is missing and does not have an android:defaultValue")
            }
            // Example: a bundle holding playlistId "p1" and songIds ["a","b"] gives
            // AddSongsFragmentArgs("p1", arrayOf("a","b")).
            return AddSongsFragmentArgs(__playlistId, __songIds)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddSongsFragmentArgs {
            // Works like fromBundle but reads through the handle's contains and get, with no class
            // loader step.
            val __playlistId : String?
            if (savedStateHandle.contains("playlistId")) {
                __playlistId = savedStateHandle["playlistId"]
                if (__playlistId == null) {
                    throw IllegalArgumentException("Argument \"playlistId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"playlistId\" is missing and does not have an android:defaultValue")
            }
            val __songIds : Array<String>?
            if (savedStateHandle.contains("songIds")) {
                __songIds = savedStateHandle["songIds"]
                if (__songIds == null) {
                    throw IllegalArgumentException("Argument \"songIds\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"songIds\" is missing and does not have an android:defaultValue")
            }
            return AddSongsFragmentArgs(__playlistId, __songIds)
        }
    }
}
