/*
 * Carries a nullable contract id and toolbar title as a Parcelable. Both strings are written and
 * read back in the same fixed order.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.models.presentation

import android.os.Parcel
import android.os.Parcelable

data class CoverageScreen(val contractId: String?, val toolbarTitle: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // contractId goes first and toolbarTitle second, matching the order of the reads in
        // createFromParcel.
        dest.writeString(contractId)
        dest.writeString(toolbarTitle)
    }

    companion object CREATOR : Parcelable.Creator<CoverageScreen> {
        override fun createFromParcel(parcel: Parcel) =
            CoverageScreen(
                contractId = parcel.readString(),
                toolbarTitle = parcel.readString()
            )

        override fun newArray(size: Int): Array<CoverageScreen?> = arrayOfNulls(size)
    }
}
