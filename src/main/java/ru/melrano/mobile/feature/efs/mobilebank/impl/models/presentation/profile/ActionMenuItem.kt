/*
 * Wraps a bottom-sheet row as a profile menu item that also carries a divider flag.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.profile

import android.os.Parcel
import android.os.Parcelable
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.bottomsheet.BottomSheetElement

data class ActionMenuItem(
    val element: BottomSheetElement,
    val isShowDivider: Boolean
): ProfilePhoneMenuItem {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The element's fields are written inline with no class header. The reader must therefore
        // call BottomSheetElement.createFromParcel directly and then read the divider int that
        // follows them.
        element.writeToParcel(dest, flags)
        dest.writeInt(if (isShowDivider) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ActionMenuItem> {
        override fun createFromParcel(parcel: Parcel): ActionMenuItem {
            return ActionMenuItem(
                element = BottomSheetElement.createFromParcel(parcel),
                isShowDivider = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ActionMenuItem?> {
            return arrayOfNulls(size)
        }
    }

}
