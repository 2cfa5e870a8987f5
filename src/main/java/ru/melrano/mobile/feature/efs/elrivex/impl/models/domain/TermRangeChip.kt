/*
 * A label with an optional day count, parcelled by hand so that the nullable Int survives.
 * writeToParcel and createFromParcel share a presence-flag format.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.models.domain

import android.os.Parcel
import android.os.Parcelable

internal data class TermRangeChip(
    val dayCount: Int?,
    val text: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(pParcel: Parcel, pI: Int) {
        // A leading 1/0 flag marks whether dayCount is present
        dayCount?.let {
            pParcel.writeInt(1)
            pParcel.writeInt(dayCount)
        } ?: pParcel.writeInt(0)
        pParcel.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<TermRangeChip> {
        override fun createFromParcel(parcel: Parcel): TermRangeChip {
            // Any nonzero flag counts as present, so the day int is read only when the writer
            // emitted one. For example, TermRangeChip(null, "x") is written as 0 followed by "x".
            val hasDay = parcel.readInt() != 0
            val dayCount = if (hasDay) parcel.readInt() else null
            val text = parcel.readString()
            return TermRangeChip(dayCount, text!!)
        }

        override fun newArray(size: Int): Array<TermRangeChip?> {
            return arrayOfNulls(size)
        }
    }
}
