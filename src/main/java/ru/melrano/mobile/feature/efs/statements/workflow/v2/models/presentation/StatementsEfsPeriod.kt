/*
 * Holds a selectable period with titles, server key, type and time bounds, and parcels it with the
 * period type embedded inline between serverKey and the times.
 */
package ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation

import android.os.Parcel
import android.os.Parcelable

public data class StatementsEfsPeriod(
    val title: String,
    val mainTitle: String,
    val serverKey: String,
    val type: StatementsEfsPeriodType,
    val startUnixTime: Long,
    val endUnixTime: Long,
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. StatementsEfsPeriodType.CREATOR must
     * consume exactly what type.writeToParcel produced, or every later read shifts.
     */
    private constructor(parcel: Parcel) : this(
        title = parcel.readString()!!,
        mainTitle = parcel.readString()!!,
        serverKey = parcel.readString()!!,
        type = StatementsEfsPeriodType.CREATOR.createFromParcel(parcel),
        startUnixTime = parcel.readLong(),
        endUnixTime = parcel.readLong()
    )


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(mainTitle)
        dest.writeString(serverKey)
        // No null marker is written, so type must be non-null here.
        type.writeToParcel(dest, flags)
        dest.writeLong(startUnixTime)
        dest.writeLong(endUnixTime)
    }

    override fun describeContents(): Int = 0

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<StatementsEfsPeriod> = object :
                Parcelable.Creator<StatementsEfsPeriod> {
            override fun createFromParcel(parcel: Parcel): StatementsEfsPeriod = StatementsEfsPeriod(parcel)
            override fun newArray(size: Int): Array<StatementsEfsPeriod?> = arrayOfNulls(size)
        }
    }
}
