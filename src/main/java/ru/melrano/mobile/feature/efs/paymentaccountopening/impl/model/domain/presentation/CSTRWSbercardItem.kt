/*
 * Parcelable card option holding a name, a value and nested properties, written and read in that
 * fixed order.
 */
package ru.melrano.mobile.feature.efs.paymentaccountopening.impl.model.domain.presentation

import android.os.Parcel
import android.os.Parcelable

data class CSTRWSbercardItem(
    val name: String,
    val value: String,
    val properties: CSTRWSbercardProperties
) : Parcelable {

    class ParcelFactory : Parcelable.Creator<CSTRWSbercardItem> {

        override fun createFromParcel(parcel: Parcel): CSTRWSbercardItem = with(parcel) {
            // name and value must both be non-null in the parcel, or the !! throws. The properties
            // are read from the same parcel right after them.
            CSTRWSbercardItem(
                name = readString()!!,
                value = readString()!!,
                properties = CSTRWSbercardProperties.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CSTRWSbercardItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(value)
            // Writes the properties inline, so createFromParcel can read them at the same
            // position.
            properties.writeToParcel(parcel, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CSTRWSbercardItem> = ParcelFactory()
    }
}
