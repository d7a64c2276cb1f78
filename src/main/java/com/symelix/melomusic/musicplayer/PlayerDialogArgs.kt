/*
 * Converts the player dialog's single required songId argument between a typed value, a Bundle and
 * a SavedStateHandle. The two writers store it under the key "songId", and the two companion
 * readers look up that same key. The readers throw IllegalArgumentException when the key is absent
 * or maps to null, so the key string must stay identical in all four places.
 */
package com.symelix.melomusic.musicplayer

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class PlayerDialogArgs(
    public val songId: String,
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
        public fun fromBundle(bundle: Bundle): PlayerDialogArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.setClassLoader(PlayerDialogArgs::class.java.classLoader)
            val __songId : String?
            if (bundle.containsKey("songId")) {
                __songId = bundle.getString("songId")
                if (__songId == null) {
                    throw IllegalArgumentException("Argument \"songId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"songId\" is missing and does not have an android:defaultValue")
            }
            return PlayerDialogArgs(__songId)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlayerDialogArgs {
            val __songId : String?
            if (savedStateHandle.contains("songId")) {
                // The generic get is inferred as String? from the declared variable, so a null
                // stored value falls through to the check below.
                __songId = savedStateHandle["songId"]
                if (__songId == null) {
                    throw IllegalArgumentException("Argument \"songId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"songId\" is missing and does not have an android:defaultValue")
            }
            return PlayerDialogArgs(__songId)
        }
    }
}
