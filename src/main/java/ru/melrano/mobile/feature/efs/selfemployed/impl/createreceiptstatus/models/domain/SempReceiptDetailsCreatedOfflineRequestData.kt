/*
 * Request case that names a receipt by a required id, with value semantics and Parcel support
 * reduced to that single string.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.models.domain

import android.os.Parcel
import android.os.Parcelable

class SempReceiptDetailsCreatedOfflineRequestData(
    val receiptId : String
) : SempCreateReceiptStatusWorkflowRequestData(), Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SempReceiptDetailsCreatedOfflineRequestData) return false

        if (receiptId != other.receiptId) return false

        return true
    }

    /**
     * The hash is just the id's hash, so instances with equal ids hash alike, matching equals.
     */
    override fun hashCode(): Int {
        return receiptId.hashCode()
    }

    override fun toString(): String {
        return "SempReceiptDetailsCreatedOfflineRequestData(receiptId=$receiptId)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(receiptId)
    }

    companion object CREATOR : Parcelable.Creator<SempReceiptDetailsCreatedOfflineRequestData> {
        override fun createFromParcel(parcel: Parcel): SempReceiptDetailsCreatedOfflineRequestData {
            // The !! makes a parcel holding null in this slot fail with NullPointerException,
            // because receiptId is non-null.
            val receiptId = parcel.readString()!!

            return SempReceiptDetailsCreatedOfflineRequestData(
                receiptId = receiptId,
            )
        }

        override fun newArray(size: Int): Array<SempReceiptDetailsCreatedOfflineRequestData?> {
            return arrayOfNulls(size)
        }
    }
}
