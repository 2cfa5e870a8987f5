/*
 * Parcelable payment account option made of a nullable title, a required value and nested
 * properties, written and read in that fixed order.
 */
package ru.melrano.mobile.feature.efs.paymentaccountopening.impl.model.domain.presentation

import android.os.Parcel
import android.os.Parcelable

data class CSTRWPaymentAccountItem(
    val title: String?,
    val value: String,
    val properties: CSTRWPaymentAccountProperties
) : Parcelable {

    /**
     * Reads the fields in the same order that writeToParcel writes them, so a change on one side
     * must be made on the other.
     */
    class ParcelFactory : Parcelable.Creator<CSTRWPaymentAccountItem> {

        override fun createFromParcel(parcel: Parcel): CSTRWPaymentAccountItem = with(parcel) {
            // value must not be null in the parcel, or the !! throws; title may be null. The
            // properties are read from the same parcel, right after value, by the properties
            // type's own creator.
            CSTRWPaymentAccountItem(
                title = readString(),
                value = readString()!!,
                properties = CSTRWPaymentAccountProperties.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CSTRWPaymentAccountItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(value)
            // Writes the properties inline after value, at the position where createFromParcel
            // reads them.
            properties.writeToParcel(parcel, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CSTRWPaymentAccountItem> = ParcelFactory()
    }

    /** The id of the account this option stands for: its reference value. */
    val productId: String get() = value
}
