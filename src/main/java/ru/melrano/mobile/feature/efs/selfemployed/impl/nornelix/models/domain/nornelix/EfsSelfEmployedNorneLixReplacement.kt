/*
 * Holds three strings and carries them through an Android Parcel. writeToParcel writes
 * replacement, type and value in that order, and CREATOR reads them back in that same order.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.domain.nornelix

import android.os.Parcel
import android.os.Parcelable

data class EfsSelfEmployedNorneLixReplacement(
    val replacement: String,
    val type: String,
    val value: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(replacement)
        parcel.writeString(type)
        parcel.writeString(value)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<EfsSelfEmployedNorneLixReplacement> {
        /**
         * Each !! throws NullPointerException if the parcel holds a null string at that position.
         */
        override fun createFromParcel(parcel: Parcel) = EfsSelfEmployedNorneLixReplacement(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<EfsSelfEmployedNorneLixReplacement?> = arrayOfNulls(size)
    }
}
