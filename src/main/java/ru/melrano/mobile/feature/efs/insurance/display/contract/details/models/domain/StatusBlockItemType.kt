/*
 * Defines two kinds of status-block content items: a header carrying a prolongation action, and a
 * simple row with an optional icon. Each one is parcelled by writing its fields in a fixed order
 * that its CREATOR reads back identically. The header writes its action inline through the
 * action's own writeToParcel and CREATOR. The simple row uses writeParcelable, and reads with a
 * class loader, so any ContractDetailsAction subtype can be restored.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain

import androidx.annotation.DrawableRes
import items.ContentItem

import android.os.Parcel
import android.os.Parcelable

sealed class StatusBlockItemType : Parcelable, ContentItem {
    data class DesignHeaderItem(
        val title: String,
        val action: ContractDetailsAction.ContractProlongationAction
    ) : StatusBlockItemType() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            // No type header is written here, so createFromParcel reads the action straight back
            // through ContractProlongationAction.CREATOR.
            action.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<DesignHeaderItem> {
            override fun newArray(size: Int): Array<DesignHeaderItem?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): DesignHeaderItem =
                DesignHeaderItem(
                    parcel.readString()!!,
                    ContractDetailsAction.ContractProlongationAction.CREATOR.createFromParcel(parcel)
                )
        }
    }

    data class DesignSimpleItem(
        val title: String,
        val subtitle: String?,
        @DrawableRes val iconRes: Int?,
        val action: ContractDetailsAction
    ) : StatusBlockItemType() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(subtitle)
            // presence flag, then the value if present
            iconRes?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            parcel.writeParcelable(action, flags)
        }

        companion object CREATOR : Parcelable.Creator<DesignSimpleItem> {
            override fun newArray(size: Int): Array<DesignSimpleItem?> = arrayOfNulls(size)

            /**
             * For example, an icon id is stored as 1 followed by the id, so reading 1 triggers one
             * more readInt. Reading 0 yields null and consumes nothing further.
             */
            override fun createFromParcel(parcel: Parcel): DesignSimpleItem =
                DesignSimpleItem(
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readParcelable(DesignSimpleItem::class.java.classLoader) as ContractDetailsAction
                )
        }
    }
}
