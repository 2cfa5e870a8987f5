/*
 * Parcelable display properties of a card option: four strings and one int, written in declaration
 * order and read back in the same order.
 */
package ru.melrano.mobile.feature.efs.paymentaccountopening.impl.model.domain.presentation

import android.os.Parcel
import android.os.Parcelable

data class CSTRWSbercardProperties(
    val dividerType: String,
    val icon: Int,
    val iconCode: String?,
    val subtitle: String,
    val caption: String
) : Parcelable {

    class ParcelFactory : Parcelable.Creator<CSTRWSbercardProperties> {

        override fun createFromParcel(parcel: Parcel): CSTRWSbercardProperties = with(parcel) {
            // Only iconCode may be null; a null in any other string position makes its !! throw.
            // icon is read with readInt at its fixed position, not as a string.
            CSTRWSbercardProperties(
                dividerType = readString()!!,
                icon = readInt(),
                iconCode = readString(),
                subtitle = readString()!!,
                caption = readString()!!
            )
        }

        override fun newArray(size: Int): Array<CSTRWSbercardProperties?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(dividerType)
            writeInt(icon)
            // iconCode may be null; writeString records the null, so readString returns null for
            // it on read.
            writeString(iconCode)
            writeString(subtitle)
            writeString(caption)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CSTRWSbercardProperties> = ParcelFactory()
    }
}
