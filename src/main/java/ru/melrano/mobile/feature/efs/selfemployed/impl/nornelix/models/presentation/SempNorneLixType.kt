/*
 * Distinguishes three cases, NewReceipt, ReceiptFromTransfer and RepeatReceipt, each of which can
 * travel through an Android Parcel. Every case writes its own layout and reads it back through its
 * own CREATOR, and the parent adds no tag naming the case. NewReceipt is a single object, so its
 * parcel carries only a marker int and reading returns the same instance.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.presentation

import android.os.Parcel
import android.os.Parcelable
import unnamed.EfsSelfEmployedReceiptListItem

sealed class SempNorneLixType : Parcelable {

    object NewReceipt : SempNorneLixType() {

        override fun describeContents() = 0

        /**
         * The written 1 carries no data and the reader discards it, but both sides must still
         * agree on exactly one int.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        override fun equals(other: Any?): Boolean = this === other || other is NewReceipt

        /**
         * Fixed hash, consistent with equals, which treats every NewReceipt reference as equal.
         */
        override fun hashCode(): Int = -791706425

        override fun toString(): String = "NewReceipt"

        @JvmField
        val CREATOR = object : Parcelable.Creator<NewReceipt> {

            override fun createFromParcel(parcel: Parcel): NewReceipt {
                // Consume the marker written by writeToParcel
                parcel.readInt()
                return NewReceipt
            }

            override fun newArray(size: Int): Array<NewReceipt?> {
                return arrayOfNulls(size)
            }

        }

    }

    data class ReceiptFromTransfer(
        val uohId: String,
        val paymentDate: String
    ) : SempNorneLixType() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(uohId)
            dest.writeString(paymentDate)
        }

        companion object CREATOR : Parcelable.Creator<ReceiptFromTransfer> {
            override fun createFromParcel(parcel: Parcel) = ReceiptFromTransfer(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<ReceiptFromTransfer?> = arrayOfNulls(size)
        }
    }

    data class RepeatReceipt(val item: EfsSelfEmployedReceiptListItem) : SempNorneLixType() {

        override fun describeContents() = 0

        /**
         * Writes only the item's own fields with no wrapper, so createFromParcel hands the parcel
         * straight to the item's CREATOR.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = item.writeToParcel(dest, flags)

        companion object CREATOR : Parcelable.Creator<RepeatReceipt> {
            override fun createFromParcel(parcel: Parcel) = RepeatReceipt(EfsSelfEmployedReceiptListItem.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<RepeatReceipt?> = arrayOfNulls(size)
        }
    }
}
