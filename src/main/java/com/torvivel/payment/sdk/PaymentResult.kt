/*
 * Models a payment outcome as Success or Failure, both Parcelable so they can be passed between
 * Android components. Success writes a single int marker, and its creator reads and discards it
 * before returning the singleton. Failure writes its Throwable as Serializable and casts it back
 * when read.
 */
package com.torvivel.payment.sdk

import android.os.Parcel
import android.os.Parcelable

sealed class PaymentResult : Parcelable {
    object Success : PaymentResult(){
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Success> = object : Parcelable.Creator<Success> {
            override fun createFromParcel(source: Parcel): Success {
                // Reading the marker keeps the parcel position in step with what writeToParcel
                // wrote.
                source.readInt()
                return Success
            }

            override fun newArray(size: Int): Array<Success?> = arrayOfNulls(size)
        }
    }

    data class Failure(val t: Throwable) : PaymentResult() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(t)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Failure> = object : Parcelable.Creator<Failure> {
                override fun createFromParcel(source: Parcel): Failure
                    = Failure(source.readSerializable() as Throwable)

                override fun newArray(size: Int): Array<Failure?> = arrayOfNulls(size)
            }
        }
    }
}
