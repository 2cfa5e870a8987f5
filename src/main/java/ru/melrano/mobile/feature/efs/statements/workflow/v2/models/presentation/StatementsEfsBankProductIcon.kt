/*
 * Describes an icon as two ints and carries them through a Parcel.
 */
package ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation

import android.os.Parcel
import android.os.Parcelable

public data class StatementsEfsBankProductIcon(
    @JvmField val iconId: Int,
    @JvmField val colorFilterAttr: Int
) : Parcelable {
    /**
     * Both ints are read back in the order writeToParcel writes them, iconId then colorFilterAttr.
     * No null handling is needed because ints cannot be null.
     */
    private constructor(parcel: Parcel) : this(
        iconId = parcel.readInt(),
        colorFilterAttr = parcel.readInt()
    )


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(iconId)
        dest.writeInt(colorFilterAttr)
    }

    override fun describeContents(): Int = 0

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<StatementsEfsBankProductIcon> = object :
                Parcelable.Creator<StatementsEfsBankProductIcon> {
            override fun createFromParcel(parcel: Parcel): StatementsEfsBankProductIcon = StatementsEfsBankProductIcon(parcel)
            override fun newArray(size: Int): Array<StatementsEfsBankProductIcon?> = arrayOfNulls(size)
        }
    }
}
