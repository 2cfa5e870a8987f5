/*
 * A singleton that can be put into a Parcel in the same way as LoanProductNoServiceBean. A marker
 * int is written on the way in and read on the way out, and unparcelling returns this same
 * instance.
 */
package ru.melrano.mobile.feature.efs.loan.api.models.presentation

import android.os.Parcel
import android.os.Parcelable

object LoanProductWarningBean : Parcelable {
    /**
     * This flag is never written to the parcel, so an unparcelled reference shows whatever value
     * the singleton currently holds in this process.
     */
    @JvmField var flagEnabled = false
    @JvmField val CREATOR = object : Parcelable.Creator<LoanProductWarningBean> {
        override fun createFromParcel(parcel: Parcel): LoanProductWarningBean {
            parcel.readInt()
            return this@LoanProductWarningBean
        }

        override fun newArray(size: Int): Array<LoanProductWarningBean?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
