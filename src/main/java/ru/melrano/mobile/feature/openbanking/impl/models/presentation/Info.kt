package ru.melrano.mobile.feature.openbanking.impl.models.presentation

import android.os.Parcel
import android.os.Parcelable

/**
 * Plain stand-in for the open banking feature's info screen model, which the first commit doesn't
 * hold: what the intent carries under "INFO_EXTRA".
 */
class Info : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Info> {
            override fun createFromParcel(source: Parcel): Info = Info()
            override fun newArray(size: Int): Array<Info?> = arrayOfNulls(size)
        }
    }
}
