/*
 * Request case that carries an optional document id and an optional launcher version, with
 * hand-written value semantics and Parcel support. Both strings are written and read in the same
 * order, and a null survives the round trip because neither read is forced non-null.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.models.domain

import android.os.Parcel
import android.os.Parcelable

class SempCreatedReceiptRequestData(
    val documentId: String?,
    val launcherVersion: String?
) : SempCreateReceiptStatusWorkflowRequestData(), Parcelable {
    /**
     * Two instances are equal when both fields match, nulls included, so two all-null instances
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SempCreatedReceiptRequestData) return false

        if (documentId != other.documentId) return false
        if (launcherVersion != other.launcherVersion) return false

        return true
    }

    /**
     * A null field contributes 0, so an instance with both fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = documentId?.hashCode() ?: 0
        result = 31 * result + (launcherVersion?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SempCreatedReceiptRequestData(documentId=$documentId, launcherVersion=$launcherVersion)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel: documentId first, then
     * launcherVersion.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(documentId)
        dest.writeString(launcherVersion)
    }

    companion object CREATOR : Parcelable.Creator<SempCreatedReceiptRequestData> {
        override fun createFromParcel(parcel: Parcel): SempCreatedReceiptRequestData {
            val documentId = parcel.readString()
            val launcherVersion = parcel.readString()

            return SempCreatedReceiptRequestData(
                documentId = documentId,
                launcherVersion = launcherVersion,
            )
        }

        override fun newArray(size: Int): Array<SempCreatedReceiptRequestData?> {
            return arrayOfNulls(size)
        }
    }
}
