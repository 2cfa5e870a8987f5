/*
 * Defines the support-block content item, an action row whose title, nullable subtitle, icon
 * resource and ContractDetailsAction are parcelled in a fixed order and restored by its CREATOR in
 * that same order.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain

import androidx.annotation.DrawableRes
import items.ContentItem

import android.os.Parcel
import android.os.Parcelable

sealed class SupportBlockItemType : Parcelable, ContentItem {
    data class ActionItem(
        val title: String,
        val subtitle: String?,
        @DrawableRes val iconRes: Int,
        val action: ContractDetailsAction
    ) : SupportBlockItemType() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(subtitle)
            // The icon is non-null here, so unlike DesignSimpleItem no presence flag precedes it.
            parcel.writeInt(iconRes)
            // writeParcelable records the action's concrete class, which lets readParcelable with
            // this class loader rebuild whichever ContractDetailsAction subtype was stored.
            parcel.writeParcelable(action, flags)
        }

        companion object CREATOR : Parcelable.Creator<ActionItem> {
            override fun newArray(size: Int): Array<ActionItem?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): ActionItem =
                ActionItem(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readParcelable(ActionItem::class.java.classLoader) as ContractDetailsAction
                )
        }
    }
}
