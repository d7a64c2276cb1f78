/*
 * Carries the three navigation arguments of the section detail screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys sectionId, sectionName and sectionType.
 * Writers and readers must use the same key strings, because each reader looks values up by those
 * keys. A missing or null value is rejected with IllegalArgumentException. sectionType is stored
 * as Parcelable or Serializable, chosen at runtime by checking which interface SectionType
 * implements, and every path throws UnsupportedOperationException if it implements neither.
 */
package com.symelix.melomusic.features.discover

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.symelix.melomusic.core.model.SectionType

import java.io.Serializable

data class SectionDetailFragmentArgs(
  val sectionId: String,
  val sectionName: String,
  val sectionType: SectionType,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("sectionId", this.sectionId)
    result.putString("sectionName", this.sectionName)
    // Parcelable is tested first, so a type that implements both interfaces goes through
    // putParcelable. An enum class that is not Parcelable lands in the Serializable branch,
    // because java.lang.Enum implements Serializable.
    if (Parcelable::class.java.isAssignableFrom(SectionType::class.java)) {
      result.putParcelable("sectionType", this.sectionType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SectionType::class.java)) {
      result.putSerializable("sectionType", this.sectionType as Serializable)
    } else {
      throw UnsupportedOperationException(SectionType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("sectionId", this.sectionId)
    result.set("sectionName", this.sectionName)
    // Uses the same type test and order as toBundle, so both containers hold sectionType in the
    // same form.
    if (Parcelable::class.java.isAssignableFrom(SectionType::class.java)) {
      result.set("sectionType", this.sectionType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SectionType::class.java)) {
      result.set("sectionType", this.sectionType as Serializable)
    } else {
      throw UnsupportedOperationException(SectionType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SectionDetailFragmentArgs {
      // The class loader is set before any read so that a Parcelable sectionType can be
      // unmarshalled using this app's classes.
      bundle.classLoader = SectionDetailFragmentArgs::class.java.classLoader
      // Each argument is checked in two steps, and each failure has its own
      // IllegalArgumentException message. An absent key fails at once. A key stored with a null
      // value, such as after putString("sectionId", null), passes containsKey and then fails the
      // null check.
      val __sectionId : String?
      if (bundle.containsKey("sectionId")) {
        __sectionId = bundle.getString("sectionId")
        if (__sectionId == null) {
          throw IllegalArgumentException("Argument \"sectionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sectionId\" is missing and does not have an android:defaultValue")
      }
      val __sectionName : String?
      if (bundle.containsKey("sectionName")) {
        __sectionName = bundle.getString("sectionName")
        if (__sectionName == null) {
          throw IllegalArgumentException("Argument \"sectionName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sectionName\" is missing and does not have an android:defaultValue")
      }
      val __sectionType : SectionType?
      if (bundle.containsKey("sectionType")) {
        if (Parcelable::class.java.isAssignableFrom(SectionType::class.java) ||
            Serializable::class.java.isAssignableFrom(SectionType::class.java)) {
          // The cast is to a nullable type, so a stored null reaches the null check below. A
          // stored value of another type fails here with ClassCastException instead.
          __sectionType = bundle.get("sectionType") as SectionType?
        } else {
          throw UnsupportedOperationException(SectionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__sectionType == null) {
          throw IllegalArgumentException("Argument \"sectionType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sectionType\" is missing and does not have an android:defaultValue")
      }
      // Arguments are read in the order sectionId, sectionName, sectionType. When more than one is
      // bad, the exception names the first bad one in that order.
      return SectionDetailFragmentArgs(__sectionId, __sectionName, __sectionType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SectionDetailFragmentArgs {
      val __sectionId : String?
      if (savedStateHandle.contains("sectionId")) {
        __sectionId = savedStateHandle["sectionId"]
        if (__sectionId == null) {
          throw IllegalArgumentException("Argument \"sectionId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sectionId\" is missing and does not have an android:defaultValue")
      }
      val __sectionName : String?
      if (savedStateHandle.contains("sectionName")) {
        __sectionName = savedStateHandle["sectionName"]
        if (__sectionName == null) {
          throw IllegalArgumentException("Argument \"sectionName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sectionName\" is missing and does not have an android:defaultValue")
      }
      val __sectionType : SectionType?
      if (savedStateHandle.contains("sectionType")) {
        if (Parcelable::class.java.isAssignableFrom(SectionType::class.java) ||
            Serializable::class.java.isAssignableFrom(SectionType::class.java)) {
          // Parcelable and Serializable values are read the same way here. The type test only
          // rejects a SectionType that implements neither interface.
          __sectionType = savedStateHandle["sectionType"]
        } else {
          throw UnsupportedOperationException(SectionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__sectionType == null) {
          throw IllegalArgumentException("Argument \"sectionType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sectionType\" is missing and does not have an android:defaultValue")
      }
      return SectionDetailFragmentArgs(__sectionId, __sectionName, __sectionType)
    }
  }
}
