/*
 * Parcelable list entry holding a value, a display title and a group flag, written and read field
 * by field.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.workflow2.widget.select.list

import android.os.Parcel
import android.os.Parcelable

data class SelectListWidgetItemModel(
    val value: String,
    val title: String,
    val isOutOfGroup: Boolean,
) : Parcelable {
    /**
     * The order here must match createFromParcel: value, title, then the flag as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(title)
        parcel.writeInt(if (isOutOfGroup) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectListWidgetItemModel> = SelectListWidgetItemModelCreator
    }

    private object SelectListWidgetItemModelCreator : Parcelable.Creator<SelectListWidgetItemModel> {
        /**
         * Both strings are non-null when writeToParcel writes them, so the !! reads hold for that
         * data. Any nonzero int reads back as true.
         */
        override fun createFromParcel(parcel: Parcel) = SelectListWidgetItemModel(
            value = parcel.readString()!!,
            title = parcel.readString()!!,
            isOutOfGroup = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<SelectListWidgetItemModel?> = arrayOfNulls(size)
    }
}
