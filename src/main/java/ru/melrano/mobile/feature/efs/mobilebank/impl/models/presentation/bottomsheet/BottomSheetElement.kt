/*
 * Holds one selectable row of a bottom sheet and writes it to a Parcel in a fixed order: two ints,
 * four strings, three flags, then the action as a Serializable. createFromParcel reads the values
 * back in exactly that order, so a field added on one side must be added on the other at the same
 * position.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.bottomsheet

import android.os.Parcel
import android.os.Parcelable
import app.dialog.DialogActionBase

data class BottomSheetElement(
    @JvmField val id: Int,
    @JvmField val iconId: Int,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val status: String?,
    @JvmField val contentDescription: String?,
    @JvmField var isChecked: Boolean,
    @JvmField val isWarning: Boolean,
    @JvmField val isEnabled: Boolean,
    val bottomSheetAction: DialogActionBase?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(iconId)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(status)
        dest.writeString(contentDescription)
        dest.writeInt(if (isChecked) 1 else 0)
        dest.writeInt(if (isWarning) 1 else 0)
        dest.writeInt(if (isEnabled) 1 else 0)
        // The action goes through Java serialization, and a null action is written and read back
        // as null.
        dest.writeSerializable(bottomSheetAction)
    }

    companion object CREATOR : Parcelable.Creator<BottomSheetElement> {
        override fun createFromParcel(parcel: Parcel): BottomSheetElement {
            return BottomSheetElement(
                id = parcel.readInt(),
                iconId = parcel.readInt(),
                title = parcel.readString()!!,
                subtitle = parcel.readString(),
                status = parcel.readString(),
                contentDescription = parcel.readString(),
                isChecked = parcel.readInt() != 0,
                isWarning = parcel.readInt() != 0,
                isEnabled = parcel.readInt() != 0,
                bottomSheetAction = parcel.readSerializable() as DialogActionBase?
            )
        }

        override fun newArray(size: Int): Array<BottomSheetElement?> {
            return arrayOfNulls(size)
        }
    }

}
