/*
 * Defines a closed set of two singleton page kinds, each tied to a fixed pageCode of 0 or 1.
 * Parceling a page kind stores only an int marker. Its creator reads that marker and returns the
 * existing singleton, so the pageCode always comes from the object itself and never from parcel
 * data.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.root

import android.os.Parcel
import android.os.Parcelable

public sealed class SempMyIncomePageType(
    public val pageCode: Int
) : Parcelable {
    public data object Receipts : SempMyIncomePageType(pageCode = 0) {
        override fun describeContents(): Int = 0

        // Only a marker is written; reading restores the singleton
        override fun writeToParcel(dest: Parcel, flags: Int): Unit = dest.writeInt(1)

        @JvmField
        public val CREATOR: Parcelable.Creator<Receipts> = ReceiptsCreator()

        public class ReceiptsCreator : Parcelable.Creator<Receipts> {
            override fun createFromParcel(parcel: Parcel): Receipts {
                // The marker value itself is ignored, but it must still be consumed. Otherwise any
                // data written after it in the same parcel would be read from the wrong position.
                parcel.readInt()
                return Receipts
            }

            override fun newArray(size: Int) = arrayOfNulls<Receipts>(size)
        }
    }
    public data object Transfers : SempMyIncomePageType(pageCode = 1) {
        override fun describeContents(): Int = 0

        // Only a marker is written; reading restores the singleton
        override fun writeToParcel(dest: Parcel, flags: Int): Unit = dest.writeInt(1)

        @JvmField
        public val CREATOR: Parcelable.Creator<Transfers> = TransfersCreator()

        public class TransfersCreator : Parcelable.Creator<Transfers> {
            override fun createFromParcel(parcel: Parcel): Transfers {
                // Reads the marker for the same reason as in ReceiptsCreator, keeping the parcel
                // position aligned for any data that follows.
                parcel.readInt()
                return Transfers
            }

            override fun newArray(size: Int) = arrayOfNulls<Transfers>(size)
        }
    }
}
