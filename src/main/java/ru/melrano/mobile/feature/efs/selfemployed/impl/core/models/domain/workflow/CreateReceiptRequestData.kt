/*
 * Parcelable request model for creating a single receipt. documentId is written first and may be
 * null. launcherVersion comes second and must be present, since createFromParcel reads it with !!
 * and would throw on a null string.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.core.models.domain.workflow

import android.os.Parcel
import android.os.Parcelable

data class CreateReceiptRequestData(
    val documentId: String?,
    val launcherVersion: String
) : SempWorkflowRequestData() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(documentId)
        dest.writeString(launcherVersion)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateReceiptRequestData> {
        override fun createFromParcel(parcel: Parcel): CreateReceiptRequestData {
            return CreateReceiptRequestData(
                documentId = parcel.readString(),
                launcherVersion = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CreateReceiptRequestData?> {
            return arrayOfNulls(size)
        }
    }
}
