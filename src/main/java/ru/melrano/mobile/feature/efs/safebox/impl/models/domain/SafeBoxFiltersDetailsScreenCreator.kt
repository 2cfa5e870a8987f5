/*
 * Rebuilds SafeBoxFilters.DetailsScreen from a Parcel: title, text, then a count followed by that
 * many size items, in the order the writer emits them.
 */
package ru.melrano.mobile.feature.efs.safebox.impl.models.domain

import android.os.Parcel
import android.os.Parcelable

class SafeBoxFiltersDetailsScreenCreator : Parcelable.Creator<SafeBoxFilters.DetailsScreen> {

    /**
     * For example, a count of 2 reads two DetailsScreenSizeItem records after text, and 0 gives an
     * empty list.
     */
    override fun createFromParcel(parcel: Parcel) = SafeBoxFilters.DetailsScreen(
            title = parcel.readString(),
            text = parcel.readString(),
            sizes = parcel.readInt().let { count ->
                ArrayList<SafeBoxFilters.DetailsScreenSizeItem>(count)
                    .apply { repeat(count) { add(SafeBoxFilters.DetailsScreenSizeItem.CREATOR.createFromParcel(parcel)) } }
            }
    )

    override fun newArray(size: Int): Array<out SafeBoxFilters.DetailsScreen?> = arrayOfNulls(size)
}
