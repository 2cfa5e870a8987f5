/*
 * Holds the settings for a term range: two titles, integer bounds with their display texts, a
 * start value and a list of chips. writeToParcel writes the scalars in a fixed order, then writes
 * the chip list. createFromParcel reads the scalars back in that same order and rebuilds each chip
 * through TermRangeChip.CREATOR, so the two encodings must change together.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.models.domain

import android.os.Parcel
import android.os.Parcelable

internal data class SafeTermRangeInfo(
    val widgetTitle: String,
    val title: String,
    val minValue: Int,
    val maxValue: Int,
    val minValueText: String,
    val maxValueText: String,
    val startValue: Int,
    val chips: List<TermRangeChip>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(pParcel: Parcel, pI: Int) {
        pParcel.writeString(widgetTitle)
        pParcel.writeString(title)
        pParcel.writeInt(minValue)
        pParcel.writeInt(maxValue)
        pParcel.writeString(minValueText)
        pParcel.writeString(maxValueText)
        pParcel.writeInt(startValue)
        // Chips are written as a count followed by each chip's own parcel data
        pParcel.writeInt(chips.size)
        for (chip in chips) {
            // The caller's flags are passed through, but TermRangeChip's writeToParcel does not
            // use them, so each chip's bytes depend only on its own fields.
            chip.writeToParcel(pParcel, pI)
        }
    }

    companion object CREATOR : Parcelable.Creator<SafeTermRangeInfo> {
        override fun createFromParcel(parcel: Parcel): SafeTermRangeInfo {
            val widgetTitle = parcel.readString()
            val title = parcel.readString()
            val minValue = parcel.readInt()
            val maxValue = parcel.readInt()
            val minValueText = parcel.readString()
            val maxValueText = parcel.readString()
            val startValue = parcel.readInt()
            // The count has to be read before any chip so the loop knows how many chip records
            // follow. For example, a count of 3 means three consecutive flag, optional day and
            // text groups, and the next value in the parcel comes after the last of them.
            val chipCount = parcel.readInt()
            val chips = ArrayList<TermRangeChip>(chipCount)
            repeat(chipCount) {
                chips.add(TermRangeChip.CREATOR.createFromParcel(parcel))
            }
            // Each !! makes a string field that came back null fail here with a
            // NullPointerException instead of yielding a partly empty object. An empty chip list
            // (count 0) is still valid.
            return SafeTermRangeInfo(
                widgetTitle = widgetTitle!!,
                title = title!!,
                minValue = minValue,
                maxValue = maxValue,
                minValueText = minValueText!!,
                maxValueText = maxValueText!!,
                startValue = startValue,
                chips = chips
            )
        }

        override fun newArray(size: Int): Array<SafeTermRangeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
