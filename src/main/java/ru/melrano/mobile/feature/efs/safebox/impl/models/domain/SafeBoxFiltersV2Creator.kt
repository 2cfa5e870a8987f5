/*
 * Rebuilds SafeBoxFiltersV2 by reading fields in exactly the order its writeToParcel writes them:
 * five strings, a flag, the size list, the details screen, two strings, the chip list, the button
 * title and the serializable levels. Any change to either side must be mirrored, or later reads
 * take the wrong bytes.
 */
package ru.melrano.mobile.feature.efs.safebox.impl.models.domain

import android.os.Parcel
import android.os.Parcelable
import clusters.ClusterGroup

class SafeBoxFiltersV2Creator : Parcelable.Creator<SafeBoxFiltersV2> {

    override fun createFromParcel(parcel: Parcel): SafeBoxFiltersV2 {
        // The !! throws NullPointerException if a null string was written.
        val screenTitle = parcel.readString()!!
        val headerImage = parcel.readString()!!
        val sizeHintTitle = parcel.readString()!!
        val sizeHintSubtitle = parcel.readString()!!
        val sizeHintButton = parcel.readString()!!
        // Any nonzero int counts as checked, matching the writer's 1/0.
        val sizesChecked = parcel.readInt() != 0
        // The count comes before the items; a count of 3 reads three SafeBoxSizeItem records.
        val sizeCount = parcel.readInt()
        val sizeList = ArrayList<SafeBoxFiltersV2.SafeBoxSizeItem>(sizeCount)
        repeat(sizeCount) { sizeList.add(SafeBoxFiltersV2.SafeBoxSizeItem.CREATOR.createFromParcel(parcel)) }
        val detailsScreen = SafeBoxFilters.DetailsScreen.CREATOR.createFromParcel(parcel)
        val termRangeHeader = parcel.readString()!!
        val termRangeHint = parcel.readString()!!
        val chipCount = parcel.readInt()
        val termRangeChips = ArrayList<TermRangeChipV2>(chipCount)
        repeat(chipCount) { termRangeChips.add(TermRangeChipV2.CREATOR.createFromParcel(parcel)) }
        val buttonTitle = parcel.readString()!!
        // The cast throws ClassCastException if the object read is not a ClusterGroup.
        val levels = parcel.readSerializable() as ClusterGroup
        return SafeBoxFiltersV2(
            screenTitle,
            headerImage,
            sizeHintTitle,
            sizeHintSubtitle,
            sizeHintButton,
            sizesChecked,
            sizeList,
            detailsScreen,
            termRangeHeader,
            termRangeHint,
            termRangeChips,
            buttonTitle,
            levels,
        )
    }

    override fun newArray(size: Int): Array<out SafeBoxFiltersV2?> = arrayOfNulls(size)
}
