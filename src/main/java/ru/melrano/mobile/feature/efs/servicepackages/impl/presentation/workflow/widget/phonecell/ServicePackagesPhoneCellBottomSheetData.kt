/*
 * Carries one row of the phone cell bottom sheet and moves it between fragments as a Parcelable
 * with a hand-written layout. writeToParcel and ParcelCreator.createFromParcel must read and write
 * the fields in the same order, or values land in the wrong properties. The companion CREATOR is
 * what Android's parcel reading uses to rebuild instances.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.phonecell

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.AttrRes

internal data class ServicePackagesPhoneCellBottomSheetData(
    val iconRes: Int,
    @AttrRes val iconTintAttr: Int,
    val type: String,
    val title: String,
    val value: String,
    val description: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    // Hashed and printed in the same field order as the parcel layout
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + iconRes.hashCode()
        result = 31 * result + iconTintAttr.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ServicePackagesPhoneCellBottomSheetData(type=$type, title=$title, value=$value, " +
            "iconRes=$iconRes, iconTintAttr=$iconTintAttr, description=$description)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(title)
        dest.writeString(value)
        dest.writeInt(iconRes)
        dest.writeInt(iconTintAttr)
        // description is the only nullable field, and writeString and readString carry null
        // through; the three strings before it are forced non-null with !! on read.
        dest.writeString(description)
    }

    class ParcelCreator : Parcelable.Creator<ServicePackagesPhoneCellBottomSheetData> {

        override fun createFromParcel(parcel: Parcel): ServicePackagesPhoneCellBottomSheetData =
            ServicePackagesPhoneCellBottomSheetData(
                type = parcel.readString()!!,
                title = parcel.readString()!!,
                value = parcel.readString()!!,
                iconRes = parcel.readInt(),
                iconTintAttr = parcel.readInt(),
                description = parcel.readString()
            )

        override fun newArray(size: Int): Array<ServicePackagesPhoneCellBottomSheetData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServicePackagesPhoneCellBottomSheetData> = ParcelCreator()
    }
}
