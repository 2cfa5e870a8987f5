/*
 * Rebuilds SafeBoxSizeItem from four strings in write order (title, subtitle, address, price). A
 * null string throws NullPointerException at its !!.
 */
package ru.melrano.mobile.feature.efs.safebox.impl.models.domain

import android.os.Parcel
import android.os.Parcelable

class SafeBoxSizeItemCreator : Parcelable.Creator<SafeBoxFiltersV2.SafeBoxSizeItem> {

    override fun createFromParcel(parcel: Parcel) = SafeBoxFiltersV2.SafeBoxSizeItem(
        title = parcel.readString()!!,
        subtitle = parcel.readString()!!,
        address = parcel.readString()!!,
        price = parcel.readString()!!
    )

    override fun newArray(size: Int): Array<out SafeBoxFiltersV2.SafeBoxSizeItem?> = arrayOfNulls(size)
}
