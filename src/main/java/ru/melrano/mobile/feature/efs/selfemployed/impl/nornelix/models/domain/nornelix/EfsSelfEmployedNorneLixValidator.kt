/*
 * Describes a validator with a type, optional value, message and optional properties, carried
 * through an Android Parcel. Fields are written and read in one fixed order, and the properties'
 * strings are written inline after their flag rather than as a separate parcelable.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.domain.nornelix

import android.os.Parcel
import android.os.Parcelable

data class EfsSelfEmployedNorneLixValidator(
    val type: String,
    val value: String?,
    val message: String,
    val properties: EfsSelfEmployedNorneLixValidatorProperties?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(value)
        parcel.writeString(message)
        // A presence flag precedes the optional properties
        if (properties == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            properties.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<EfsSelfEmployedNorneLixValidator> {
        /**
         * Only value may read back as null; a flag of 0 gives null properties, and any other
         * number parses them.
         */
        override fun createFromParcel(parcel: Parcel) = EfsSelfEmployedNorneLixValidator(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null
            else EfsSelfEmployedNorneLixValidatorProperties.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<EfsSelfEmployedNorneLixValidator?> = arrayOfNulls(size)
    }
}
