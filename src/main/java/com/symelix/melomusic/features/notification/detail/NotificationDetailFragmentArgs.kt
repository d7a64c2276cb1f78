/*
 * Holds the single required notificationId string for the notification detail screen and converts
 * it to and from a Bundle or a SavedStateHandle. Both writers store it under the key
 * "notificationId", and both readers look up that same key, so the key string must stay identical
 * everywhere. Both readers throw IllegalArgumentException with different messages for a missing
 * key and for a key that is present but holds null.
 */
package com.symelix.melomusic.features.notification.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class NotificationDetailFragmentArgs(
  public val notificationId: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("notificationId", this.notificationId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["notificationId"] = this.notificationId
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NotificationDetailFragmentArgs {
      // The class loader is set before any read, so unparcelling the bundle's contents uses this
      // class's loader.
      bundle.setClassLoader(NotificationDetailFragmentArgs::class.java.classLoader)
      val __notificationId : String?
      if (bundle.containsKey("notificationId")) {
        __notificationId = bundle.getString("notificationId")
        // A key that is present but set to null is rejected separately from a missing key, because
        // the argument is non-null.
        if (__notificationId == null) {
          throw IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"notificationId\" is missing and does not have an android:defaultValue")
      }
      // After the checks above, the value is known to be non-null here, so it can be passed as a
      // String.
      return NotificationDetailFragmentArgs(__notificationId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NotificationDetailFragmentArgs {
      val __notificationId : String?
      if (savedStateHandle.contains("notificationId")) {
        // This follows the same present-versus-null rules as fromBundle, so both sources reject
        // the same bad input.
        __notificationId = savedStateHandle["notificationId"]
        if (__notificationId == null) {
          throw IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"notificationId\" is missing and does not have an android:defaultValue")
      }
      return NotificationDetailFragmentArgs(__notificationId)
    }
  }
}
