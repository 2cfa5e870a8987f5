/*
 * Carries the display data for one phone entry as a Parcelable, so it can travel through a Bundle
 * or an Intent. writeToParcel and CREATOR.createFromParcel must visit the fields in the same
 * order: five strings, then six flags. A Parcel stores no field names, so the order is the only
 * thing that lines the values up.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation

import android.os.Parcel
import android.os.Parcelable

data class MobileBankDetailPhoneModel(
    val originalPhoneNumber: String,
    val formattedPhoneNumber: String,
    val contentDescription: String,
    val description: String,
    val cost: String,
    val isStatusExecuted: Boolean,
    val isCostBrand: Boolean,
    val isWarning: Boolean,
    val isClickable: Boolean,
    val isDynamicTariff: Boolean,
    val isNextPaymentDataFilled: Boolean,
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(originalPhoneNumber)
        dest.writeString(formattedPhoneNumber)
        dest.writeString(contentDescription)
        dest.writeString(description)
        dest.writeString(cost)
        // Flags go out as ints, 1 for true and 0 for false; the reader turns any nonzero int back
        // into true.
        dest.writeInt(if (isStatusExecuted) 1 else 0)
        dest.writeInt(if (isCostBrand) 1 else 0)
        dest.writeInt(if (isWarning) 1 else 0)
        dest.writeInt(if (isClickable) 1 else 0)
        dest.writeInt(if (isDynamicTariff) 1 else 0)
        dest.writeInt(if (isNextPaymentDataFilled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MobileBankDetailPhoneModel> {
        override fun createFromParcel(parcel: Parcel): MobileBankDetailPhoneModel {
            // Reads the values in the order they were written. The !! on each string throws if a
            // null arrives, so all five strings must be written non-null.
            return MobileBankDetailPhoneModel(
                originalPhoneNumber = parcel.readString()!!,
                formattedPhoneNumber = parcel.readString()!!,
                contentDescription = parcel.readString()!!,
                description = parcel.readString()!!,
                cost = parcel.readString()!!,
                isStatusExecuted = parcel.readInt() != 0,
                isCostBrand = parcel.readInt() != 0,
                isWarning = parcel.readInt() != 0,
                isClickable = parcel.readInt() != 0,
                isDynamicTariff = parcel.readInt() != 0,
                isNextPaymentDataFilled = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MobileBankDetailPhoneModel?> {
            return arrayOfNulls(size)
        }
    }

}
