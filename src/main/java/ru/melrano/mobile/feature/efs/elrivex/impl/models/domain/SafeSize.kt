/*
 * Holds a size label with an availability number and makes it Parcelable by hand; writeToParcel
 * writes the string then the int, and CREATOR reads them back in that same order.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.models.domain

import android.os.Parcel
import android.os.Parcelable

data class SafeSize(
    val size: String,
    val available: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(pParcel: Parcel, pI: Int) {
        pParcel.writeString(size)
        pParcel.writeInt(available)
    }

    companion object CREATOR : Parcelable.Creator<SafeSize> {
        override fun createFromParcel(parcel: Parcel): SafeSize {
            val size = parcel.readString()
            val available = parcel.readInt()
            // readString can return null, and the !! turns a missing size into a
            // NullPointerException rather than a SafeSize with a null label.
            return SafeSize(size!!, available)
        }

        override fun newArray(size: Int): Array<SafeSize?> {
            return arrayOfNulls(size)
        }
    }
}
