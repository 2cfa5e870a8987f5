/*
 * Parcels a title and subtitle pair as two strings, which are read back in the order they were
 * written.
 */
package ru.melrano.mobile.feature.efs.safebox.impl.presentation.models

import android.os.Parcel
import android.os.Parcelable

data class SafeBoxFaqModel(
    val title: String,
    val subtitle: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<SafeBoxFaqModel> {
        override fun createFromParcel(parcel: Parcel): SafeBoxFaqModel {
            // Kotlin evaluates arguments left to right, so the first read becomes the title. A
            // null string here fails at !! with a NullPointerException.
            return SafeBoxFaqModel(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SafeBoxFaqModel?> {
            return arrayOfNulls(size)
        }
    }
}
