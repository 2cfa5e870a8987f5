/*
 * Holds a reporting period with its time bounds, titles, server key and report year, and parcels
 * it. Parcel order is title, mainTitle, serverKey, reportYear, then the two times. The
 * constructor, writeToParcel, hashCode and toString follow that order rather than the parameter
 * order.
 */
package ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation

import android.os.Parcel
import android.os.Parcelable

public data class StatementsEfsGovernmentPeriod(
    val title: String,
    val startUnixTime: Long,
    val endUnixTime: Long,
    val mainTitle: String,
    val serverKey: String,
    val reportYear: String,
) : Parcelable {
    /**
     * All four strings are non-null, so a parcel holding null in any of them makes the !! read
     * throw.
     */
    private constructor(parcel: Parcel) : this(
        title = parcel.readString()!!,
        mainTitle = parcel.readString()!!,
        serverKey = parcel.readString()!!,
        reportYear = parcel.readString()!!,
        startUnixTime = parcel.readLong(),
        endUnixTime = parcel.readLong()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(mainTitle)
        dest.writeString(serverKey)
        dest.writeString(reportYear)
        dest.writeLong(startUnixTime)
        dest.writeLong(endUnixTime)
    }

    override fun describeContents(): Int = 0

    // Порядок полей отличается от порядка параметров конструктора.
    override fun hashCode(): Int {
        // Covers the same six properties as the generated equals, so equal instances still produce
        // equal hashes.
        var result = title.hashCode()
        result = result * 31 + mainTitle.hashCode()
        result = result * 31 + serverKey.hashCode()
        result = result * 31 + reportYear.hashCode()
        // Long.hashCode folds the high and low 32 bits together with xor, so a small non-negative
        // value such as 5 hashes to 5.
        result = result * 31 + startUnixTime.hashCode()
        result = result * 31 + endUnixTime.hashCode()
        return result
    }

    override fun toString(): String =
        "StatementsEfsGovernmentPeriod(title=$title, mainTitle=$mainTitle, serverKey=$serverKey, " +
            "reportYear=$reportYear, startUnixTime=$startUnixTime, endUnixTime=$endUnixTime)"

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<StatementsEfsGovernmentPeriod> = object :
                Parcelable.Creator<StatementsEfsGovernmentPeriod> {
            override fun createFromParcel(parcel: Parcel): StatementsEfsGovernmentPeriod = StatementsEfsGovernmentPeriod(parcel)
            override fun newArray(size: Int): Array<StatementsEfsGovernmentPeriod?> = arrayOfNulls(size)
        }
    }
}
