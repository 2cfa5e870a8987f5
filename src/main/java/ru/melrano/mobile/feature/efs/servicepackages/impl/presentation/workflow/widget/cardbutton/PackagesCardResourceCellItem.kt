/*
 * Holds one cell row of a service-package card, with every field nullable, and makes it Parcelable
 * by hand. writeToParcel writes five strings in order, and CellItemCreator reads them back in the
 * same order through CREATOR.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.cardbutton

import android.os.Parcel
import android.os.Parcelable

data class PackagesCardResourceCellItem(
    override val value: String?,
    val title: String?,
    val subtitle: String?,
    val icon: String?,
    val divider: String?
) : PackagesCardResource {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(icon)
        dest.writeString(divider)
    }

    companion object {

        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<PackagesCardResourceCellItem> = CellItemCreator()
    }

    class CellItemCreator : Parcelable.Creator<PackagesCardResourceCellItem> {
        override fun createFromParcel(parcel: Parcel): PackagesCardResourceCellItem {
            // Named arguments are evaluated top to bottom, so the reads follow writeToParcel's
            // order: value, title, subtitle, icon, divider; nulls pass through unchanged.
            return PackagesCardResourceCellItem(
                value = parcel.readString(),
                title = parcel.readString(),
                subtitle = parcel.readString(),
                icon = parcel.readString(),
                divider = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PackagesCardResourceCellItem?> {
            return arrayOfNulls(size)
        }
    }
}
