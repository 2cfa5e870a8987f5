/*
 * Bundles a menu title, an optional subtitle and a list of items into one Parcelable. The list is
 * written as a count followed by each item.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.profile

import android.os.Parcel
import android.os.Parcelable

data class ProfilePhoneMenuModel(
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val items: List<ProfilePhoneMenuItem>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeInt(items.size)
        items.forEach {
            // writeParcelable records each item's class name before its fields. readParcelable,
            // given this class's class loader, then finds the matching CREATOR for each concrete
            // item type.
            dest.writeParcelable(it, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProfilePhoneMenuModel> {
        override fun createFromParcel(parcel: Parcel): ProfilePhoneMenuModel {
            // A null title throws at the !! below, and only after all the items have been read.
            val title = parcel.readString()
            val subtitle = parcel.readString()
            val itemsSize = parcel.readInt()
            val items = ArrayList<ProfilePhoneMenuItem>(itemsSize)
            repeat(itemsSize) {
                items += parcel.readParcelable<ProfilePhoneMenuItem>(ProfilePhoneMenuModel::class.java.classLoader)!!
            }
            return ProfilePhoneMenuModel(
                title = title!!,
                subtitle = subtitle,
                items = items
            )
        }

        override fun newArray(size: Int): Array<ProfilePhoneMenuModel?> {
            return arrayOfNulls(size)
        }
    }

}
