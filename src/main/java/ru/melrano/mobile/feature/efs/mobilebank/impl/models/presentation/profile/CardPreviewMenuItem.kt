/*
 * Describes a profile menu item that previews a set of card icons and carries one action to hand
 * over when the item is clicked.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.profile

import android.os.Parcel
import android.os.Parcelable
import app.dialog.DialogActionBase

data class CardPreviewMenuItem(
    @JvmField val icons: List<Int>,
    @JvmField val contentDescription: String,
    val action: DialogActionBase
) : ProfilePhoneMenuItem {

    /** What a click on the item hands to its click handler: its action. */
    @JvmField
    val id: DialogActionBase = action

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The icon list is prefixed with its length. For icons [a, b] the Parcel gets 2, a, b, and
        // createFromParcel uses the count to know how many ints to read.
        dest.writeInt(icons.size)
        icons.forEach {
            dest.writeInt(it)
        }
        dest.writeString(contentDescription)
        dest.writeSerializable(action)
    }

    companion object CREATOR : Parcelable.Creator<CardPreviewMenuItem> {
        override fun createFromParcel(parcel: Parcel): CardPreviewMenuItem {
            val iconsSize = parcel.readInt()
            val icons = ArrayList<Int>(iconsSize)
            repeat(iconsSize) {
                icons += parcel.readInt()
            }
            return CardPreviewMenuItem(
                icons = icons,
                contentDescription = parcel.readString()!!,
                action = parcel.readSerializable() as DialogActionBase
            )
        }

        override fun newArray(size: Int): Array<CardPreviewMenuItem?> {
            return arrayOfNulls(size)
        }
    }

}
