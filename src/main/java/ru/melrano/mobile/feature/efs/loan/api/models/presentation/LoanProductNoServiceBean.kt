/*
 * A singleton that can be put into a Parcel. Parcelling writes one marker int, and unparcelling
 * reads it back and returns this same object, so the identity of the object survives the round
 * trip.
 */
package ru.melrano.mobile.feature.efs.loan.api.models.presentation

import android.os.Parcel
import android.os.Parcelable

object LoanProductNoServiceBean : Parcelable {
    @JvmField val CREATOR = object : Parcelable.Creator<LoanProductNoServiceBean> {
        override fun createFromParcel(parcel: Parcel): LoanProductNoServiceBean {
            // The marker int is consumed so that the parcel position stays aligned with
            // writeToParcel; its value is never checked.
            parcel.readInt()
            return this@LoanProductNoServiceBean
        }

        override fun newArray(size: Int): Array<LoanProductNoServiceBean?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
