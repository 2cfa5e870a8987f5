/*
 * Holds a period as two Long bounds, a chip label, a display text and a selection flag that
 * defaults to true, and makes them Parcelable. The write and read sides must keep the same
 * sequence: long, long, string, string, int.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.filter

import android.os.Parcel
import android.os.Parcelable

public data class SempMyIncomePeriodItem(
    public val startPeriod: Long = 0L,
    public val endPeriod: Long = 0L,
    public val namePeriodForChip: String = "",
    public val textPeriod: String = "",
    public val isSelected: Boolean = true
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(startPeriod)
        dest.writeLong(endPeriod)
        dest.writeString(namePeriodForChip)
        dest.writeString(textPeriod)
        // Parcel has no boolean writer here, so the flag is stored as an int, 1 for true and 0 for
        // false.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SempMyIncomePeriodItem> = SempMyIncomePeriodItemCreator()
    }

    public class SempMyIncomePeriodItemCreator : Parcelable.Creator<SempMyIncomePeriodItem> {
        override fun createFromParcel(parcel: Parcel): SempMyIncomePeriodItem {
            // Arguments are positional, so their order must follow writeToParcel exactly. The !!
            // calls rely on both String fields being non-null when written. Any non-zero int reads
            // back as true.
            return SempMyIncomePeriodItem(parcel.readLong(), parcel.readLong(), parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SempMyIncomePeriodItem?> {
            return arrayOfNulls(size)
        }
    }
}
