/*
 * Carries the payment screen's launch arguments as Parcelable values. Each class writes its own
 * fields in writeToParcel, and the CREATOR companion reads them back in the same order.
 */
package com.symelix.melomusic.features.payment

import android.os.Parcel
import android.os.Parcelable

import com.symelix.melomusic.core.model.MeloPayment

sealed class PaymentScreenPayload : Parcelable {

    data class BuyAlbum(
        val albumId: String,
        val albumImage: String,
        val albumName: String,
        val albumArtistNames: String,
        val albumType: String,
        val trackCount: Int,
        val albumPrice: String,
    ) : PaymentScreenPayload() {
        override fun describeContents(): Int = 0
        /**
         * Fields are written in constructor order because createFromParcel reads them by position,
         * so adding or reordering a field means changing both methods together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(albumId)
            parcel.writeString(albumImage)
            parcel.writeString(albumName)
            parcel.writeString(albumArtistNames)
            parcel.writeString(albumType)
            parcel.writeInt(trackCount)
            parcel.writeString(albumPrice)
        }
        companion object CREATOR : Parcelable.Creator<BuyAlbum> {
            /**
             * Each non-null assertion throws if the parcel holds a null string at that position.
             */
            override fun createFromParcel(parcel: Parcel): BuyAlbum =
                BuyAlbum(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!)
            override fun newArray(size: Int): Array<BuyAlbum?> = arrayOfNulls(size)
        }
    }

    data class Subscribe(
        val selectedPaymentMethod: MeloPayment? = null,
    ) : PaymentScreenPayload() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A presence flag comes first: 0 means no method, and 1 is followed by the method's
            // name.
            if (selectedPaymentMethod == null) parcel.writeInt(0)
            else { parcel.writeInt(1); parcel.writeString(selectedPaymentMethod.name) }
        }
        companion object CREATOR : Parcelable.Creator<Subscribe> {
            /**
             * The flag is read first; after a 1, the stored name must be accepted by
             * MeloPayment.valueOf, or restoring fails.
             */
            override fun createFromParcel(parcel: Parcel): Subscribe =
                Subscribe(if (parcel.readInt() == 0) null else MeloPayment.valueOf(parcel.readString()!!))
            override fun newArray(size: Int): Array<Subscribe?> = arrayOfNulls(size)
        }
    }
}
