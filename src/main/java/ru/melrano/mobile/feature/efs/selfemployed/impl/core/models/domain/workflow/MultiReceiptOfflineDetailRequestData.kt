/*
 * Parcels the single receipt id for the offline receipt screen; the parcel holds just that one
 * string.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.core.models.domain.workflow

import android.os.Parcel
import android.os.Parcelable

/**
 * Request data for offline receipt screen
 *
 * @property receiptId id чека
 */
internal data class MultiReceiptOfflineDetailRequestData(
    val receiptId: String
) : SempWorkflowRequestData() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(receiptId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultiReceiptOfflineDetailRequestData> {
        override fun createFromParcel(parcel: Parcel): MultiReceiptOfflineDetailRequestData {
            return MultiReceiptOfflineDetailRequestData(
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<MultiReceiptOfflineDetailRequestData?> {
            return arrayOfNulls(size)
        }
    }
}
