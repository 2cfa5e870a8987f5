/*
 * Holds a singular and a plural message and carries them through an Android Parcel, written and
 * read in that order.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.domain.nornelix

import android.os.Parcel
import android.os.Parcelable

data class EfsSelfEmployedNorneLixValidatorProperties(
    val singularMessage: String,
    val pluralMessage: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(singularMessage)
        parcel.writeString(pluralMessage)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EfsSelfEmployedNorneLixValidatorProperties> {
        /**
         * EfsSelfEmployedNorneLixValidator calls this right after its presence flag, so this read
         * must consume exactly the two strings written above.
         */
        override fun createFromParcel(parcel: Parcel) = EfsSelfEmployedNorneLixValidatorProperties(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<EfsSelfEmployedNorneLixValidatorProperties?> = arrayOfNulls(size)
    }
}
