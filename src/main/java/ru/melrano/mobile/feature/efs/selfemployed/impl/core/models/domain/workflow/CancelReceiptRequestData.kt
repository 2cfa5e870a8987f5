/*
 * Parcelable request model for cancelling a receipt. writeToParcel and createFromParcel must walk
 * the fields in the same order: documentId, the receipt presence flag and body, the action name,
 * then launcherVersion. Otherwise later fields are read from the wrong positions.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.core.models.domain.workflow

import android.os.Parcel
import android.os.Parcelable
import receiptaction.ReceiptAction
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomeReceiptListDomainModel

data class CancelReceiptRequestData(
    val documentId: String,
    val receipt: SempMyIncomeReceiptListDomainModel.Receipt?,
    val action: ReceiptAction,
    val launcherVersion: String?
) : SempWorkflowRequestData() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(documentId)
        // Presence flag followed by the receipt itself
        if (receipt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            receipt.writeToParcel(dest, flags)
        }
        // The enum is stored by name, so ReceiptAction.valueOf in createFromParcel throws if the
        // name no longer matches a constant.
        dest.writeString(action.name)
        dest.writeString(launcherVersion)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancelReceiptRequestData> {
        override fun createFromParcel(parcel: Parcel): CancelReceiptRequestData {
            return CancelReceiptRequestData(
                documentId = parcel.readString()!!,
                receipt = if (parcel.readInt() == 0) {
                    null
                } else {
                    SempMyIncomeReceiptListDomainModel.Receipt.CREATOR.createFromParcel(parcel)
                },
                action = ReceiptAction.valueOf(parcel.readString()!!),
                launcherVersion = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CancelReceiptRequestData?> {
            return arrayOfNulls(size)
        }
    }
}
