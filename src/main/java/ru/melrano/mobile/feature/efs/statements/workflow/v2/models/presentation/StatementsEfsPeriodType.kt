/*
 * Describes a period type as an int code plus a name and a title, parcelled in that order so
 * StatementsEfsPeriod can embed it inline.
 */
package ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation

import android.os.Parcel
import android.os.Parcelable

public data class StatementsEfsPeriodType(
    val type: Int,
    val name: String,
    val title: String
) : Parcelable {
    /**
     * Reads the int and then the two strings, matching writeToParcel. A stored null name or title
     * makes the !! read throw.
     */
    private constructor(parcel: Parcel) : this(
        type = parcel.readInt(),
        name = parcel.readString()!!,
        title = parcel.readString()!!
    )

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(name)
        dest.writeString(title)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<StatementsEfsPeriodType> = object :
                Parcelable.Creator<StatementsEfsPeriodType> {
            override fun createFromParcel(parcel: Parcel): StatementsEfsPeriodType = StatementsEfsPeriodType(parcel)
            override fun newArray(size: Int): Array<StatementsEfsPeriodType?> = arrayOfNulls(size)
        }
    }
}
