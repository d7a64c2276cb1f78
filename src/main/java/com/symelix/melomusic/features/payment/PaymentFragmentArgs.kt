/*
 * Converts a single payment payload between the PaymentFragmentArgs holder and the Bundle or
 * SavedStateHandle forms used to pass it to a screen and restore it there. toBundle and
 * toSavedStateHandle write the payload under the key "payload". fromBundle and
 * fromSavedStateHandle read that same key back, so the key must stay identical in all four
 * methods. The read side rejects a missing key and a stored null with separate errors, so a
 * successfully built instance always holds a non-null payload.
 */
package com.symelix.melomusic.features.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class PaymentFragmentArgs(
    val payload: PaymentScreenPayload,
) : NavArgs {
    fun toBundle(): Bundle =
        Bundle().apply {
            // The check looks at the declared class, not at the runtime object. Parcelable is
            // tried first, so a payload type that implements both interfaces is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(PaymentScreenPayload::class.java)) {
                putParcelable("payload", payload as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaymentScreenPayload::class.java)) {
                putSerializable("payload", payload as Serializable)
            } else {
                // This branch is reached only when the payload type implements neither interface,
                // and in that case no Bundle is returned.
                throw UnsupportedOperationException(
                    PaymentScreenPayload::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
        }

    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            if (Parcelable::class.java.isAssignableFrom(PaymentScreenPayload::class.java)) {
                this["payload"] = payload as Parcelable
            } else if (Serializable::class.java.isAssignableFrom(PaymentScreenPayload::class.java)) {
                this["payload"] = payload as Serializable
            } else {
                throw UnsupportedOperationException(
                    PaymentScreenPayload::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentFragmentArgs {
            // The class loader is set before reading so that a Parcelable payload can be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(PaymentFragmentArgs::class.java.classLoader)
            val __payload : PaymentScreenPayload?
            if (bundle.containsKey("payload")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentScreenPayload::class.java) || Serializable::class.java.isAssignableFrom(PaymentScreenPayload::class.java)) {
                    // The untyped get is cast to the nullable type, so a stored null gets past the
                    // cast and is reported by the null check below instead.
                    __payload = bundle.get("payload") as PaymentScreenPayload?
                } else {
                    throw UnsupportedOperationException(
                        PaymentScreenPayload::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                // The key can be present with a null value, for example when it was put explicitly
                // as null. That case gets its own error, separate from a missing key.
                if (__payload == null) {
                    throw IllegalArgumentException("Argument \"payload\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"payload\" is missing and does not have an android:defaultValue")
            }
            return PaymentFragmentArgs(__payload)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentFragmentArgs {
            val __payload : PaymentScreenPayload?
            if (savedStateHandle.contains("payload")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentScreenPayload::class.java) || Serializable::class.java.isAssignableFrom(PaymentScreenPayload::class.java)) {
                    // The generic get takes its type from __payload. No class loader step is
                    // needed here, unlike fromBundle.
                    __payload = savedStateHandle["payload"]
                } else {
                    throw UnsupportedOperationException(
                        PaymentScreenPayload::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                if (__payload == null) {
                    throw IllegalArgumentException("Argument \"payload\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"payload\" is missing and does not have an android:defaultValue")
            }
            return PaymentFragmentArgs(__payload)
        }
    }
}
