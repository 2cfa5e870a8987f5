/*
 * Holds the settings of a calendar bottom sheet (texts, an optional range limit and optional date
 * bounds) and carries them between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, or values land in the wrong
 * fields on reading. equals, hashCode and toString are written by hand and compare, hash and print
 * all seven fields.
 */
package ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.statementscalendar

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

class CalendarBottomSheetModel(
    val title: String?,
    val subtitle: String,
    val maxRange: Int?,
    val hintTitle: String?,
    val maxRangeError: String,
    val minDate: Date?,
    val maxDate: Date?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(title)
            writeString(subtitle)
            // A nullable Int is written as a presence flag followed by the value: null becomes the
            // single Int 0, and 30 becomes 1 then 30.
            if (maxRange == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(maxRange)
            }
            writeString(hintTitle)
            writeString(maxRangeError)
            // The dates go through Java serialization, which accepts null, and are read back with
            // a cast to Date?.
            writeSerializable(minDate)
            writeSerializable(maxDate)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarBottomSheetModel) return false

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (maxRange != other.maxRange) return false
        if (hintTitle != other.hintTitle) return false
        if (maxRangeError != other.maxRangeError) return false
        if (minDate != other.minDate) return false
        if (maxDate != other.maxDate) return false

        return true
    }

    /**
     * Combines the fields with the factor 31 and counts a null as 0, so objects that are equal
     * under equals get the same hash.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + (maxRange?.hashCode() ?: 0)
        result = 31 * result + (hintTitle?.hashCode() ?: 0)
        result = 31 * result + maxRangeError.hashCode()
        result = 31 * result + (minDate?.hashCode() ?: 0)
        result = 31 * result + (maxDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CalendarBottomSheetModel(title=$title, subtitle=$subtitle, maxRange=$maxRange, hintTitle=$hintTitle, maxRangeError=$maxRangeError, minDate=$minDate, maxDate=$maxDate)"
    }

    companion object CREATOR : Parcelable.Creator<CalendarBottomSheetModel> {
        /**
         * Reads in exactly the order writeToParcel wrote. The second readInt for maxRange runs
         * only when the flag is not 0. The !! on subtitle and maxRangeError throws
         * NullPointerException if those strings come back null.
         */
        override fun createFromParcel(parcel: Parcel) =
            CalendarBottomSheetModel(
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?
            )

        override fun newArray(size: Int) = arrayOfNulls<CalendarBottomSheetModel?>(size)
    }
}
