package ru.melrano.mobile.feature.efs.safebox.impl.models.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * One preferred rental term chip of the safe box filters (v2): [name] is shown, [termRange] is
 * reported when the chip is picked, [selected] marks the preselected chip.
 */
data class TermRangeChipV2(
    val id: Int,
    val name: String?,
    @JvmField val termRange: String,
    val selected: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(termRange)
        dest.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TermRangeChipV2> {
            override fun createFromParcel(parcel: Parcel) =
                TermRangeChipV2(parcel.readInt(), parcel.readString(), parcel.readString()!!, parcel.readInt() != 0)

            override fun newArray(size: Int): Array<TermRangeChipV2?> = arrayOfNulls(size)
        }
    }
}
