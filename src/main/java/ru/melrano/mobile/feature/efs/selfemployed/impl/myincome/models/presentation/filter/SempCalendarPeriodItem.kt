/*
 * Holds four Long values, a start and end period plus a calendar start and end date, each
 * defaulting to 0, and makes them Parcelable. writeToParcel emits the values in declaration order,
 * and the nested creator reads them back in that same order. Longs carry no field names, so
 * changing the order on only one side would silently swap values.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.filter

import android.os.Parcel
import android.os.Parcelable

public data class SempCalendarPeriodItem(
    public val startPeriod: Long = 0L,
    public val endPeriod: Long = 0L,
    public val calendarStartDate: Long = 0L,
    public val calendarEndDate: Long = 0L
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(startPeriod)
        dest.writeLong(endPeriod)
        dest.writeLong(calendarStartDate)
        dest.writeLong(calendarEndDate)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SempCalendarPeriodItem> = SempCalendarPeriodItemCreator()
    }

    public class SempCalendarPeriodItemCreator : Parcelable.Creator<SempCalendarPeriodItem> {
        override fun createFromParcel(parcel: Parcel): SempCalendarPeriodItem {
            return SempCalendarPeriodItem(
                startPeriod = parcel.readLong(),
                endPeriod = parcel.readLong(),
                calendarStartDate = parcel.readLong(),
                calendarEndDate = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<SempCalendarPeriodItem?> {
            return arrayOfNulls(size)
        }
    }
}
