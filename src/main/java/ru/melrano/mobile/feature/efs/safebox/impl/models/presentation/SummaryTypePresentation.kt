/*
 * Holds the display strings and flags of one agreement summary and carries them across an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must use the same field order, which puts
 * prolongationEnabled before amountOwed, unlike the constructor. The reader collects the values in
 * parcel order, then passes them to the constructor in the constructor's own order. hashCode and
 * toString replace the data class versions but still cover every property.
 */
package ru.melrano.mobile.feature.efs.safebox.impl.models.presentation

import android.os.Parcel
import android.os.Parcelable

data class SummaryTypePresentation(
    val agreementNumber: String,
    val size: String,
    val status: String,
    @JvmField val address: String,
    val endDate: String,
    val subtitle: String,
    @JvmField val safeNumber: String,
    val amountOwed: String?,
    val prolongationEnabled: Boolean,
    val isBooked: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Every string except amountOwed is non-null, so createFromParcel can apply !! to them.
        // amountOwed may be written as null and read back as null.
        dest.writeString(agreementNumber)
        dest.writeString(size)
        dest.writeString(status)
        dest.writeString(address)
        dest.writeString(endDate)
        dest.writeString(subtitle)
        dest.writeString(safeNumber)
        // Booleans are written as 1 or 0 and read back as true for any non-zero int.
        dest.writeInt(if (prolongationEnabled) 1 else 0)
        dest.writeString(amountOwed)
        dest.writeInt(if (isBooked) 1 else 0)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    // prolongationEnabled comes before amountOwed here, as in the parcel layout
    override fun hashCode(): Int {
        // This uses the same multiply-by-31 fold over all ten properties that the data class
        // equals compares, so equal objects still hash equal. A null amountOwed adds 0.
        var result = agreementNumber.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + safeNumber.hashCode()
        result = 31 * result + prolongationEnabled.hashCode()
        result = 31 * result + (amountOwed?.hashCode() ?: 0)
        result = 31 * result + isBooked.hashCode()
        return result
    }

    override fun toString(): String =
        "SummaryTypePresentation(agreementNumber=$agreementNumber, size=$size, status=$status, " +
            "address=$address, endDate=$endDate, subtitle=$subtitle, safeNumber=$safeNumber, " +
            "prolongationEnabled=$prolongationEnabled, amountOwed=$amountOwed, isBooked=$isBooked)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SummaryTypePresentation> =
            object : Parcelable.Creator<SummaryTypePresentation> {
                override fun createFromParcel(parcel: Parcel): SummaryTypePresentation {
                    // These reads mirror writeToParcel exactly. Reading in constructor order
                    // instead would read amountOwed's string slot as an int and misalign every
                    // field after it.
                    val agreementNumber = parcel.readString()!!
                    val size = parcel.readString()!!
                    val status = parcel.readString()!!
                    val address = parcel.readString()!!
                    val endDate = parcel.readString()!!
                    val subtitle = parcel.readString()!!
                    val safeNumber = parcel.readString()!!
                    val prolongationEnabled = parcel.readInt() != 0
                    val amountOwed = parcel.readString()
                    val isBooked = parcel.readInt() != 0
                    return SummaryTypePresentation(
                        agreementNumber,
                        size,
                        status,
                        address,
                        endDate,
                        subtitle,
                        safeNumber,
                        amountOwed,
                        prolongationEnabled,
                        isBooked
                    )
                }

                override fun newArray(size: Int): Array<SummaryTypePresentation?> {
                    // The array entries start as null and the caller fills them.
                    return arrayOfNulls(size)
                }
            }
    }

}
