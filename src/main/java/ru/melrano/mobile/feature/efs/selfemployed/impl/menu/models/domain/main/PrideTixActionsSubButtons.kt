/*
 * Holds one entry of an actions menu: a PrideTixActionsSubButtonsType, a title and two Android
 * resource ids. It is moved through a Parcel. The secondary constructor reads the fields in
 * exactly the order writeToParcel writes them, and CREATOR hands that constructor to the
 * framework.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.menu.models.domain.main

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

data class PrideTixActionsSubButtons(
        val type: PrideTixActionsSubButtonsType,
        val title: String,
        @DrawableRes
        val iconRes: Int,
        @AttrRes
        val iconTintAttrResId: Int
) : Parcelable {
    /**
     * The type is read with this class's class loader so the subtype name stored by
     * writeParcelable can be resolved. A null type or title throws here.
     */
    constructor(source: Parcel) : this(
            source.readParcelable<PrideTixActionsSubButtonsType>(PrideTixActionsSubButtons::class.java.classLoader)!!,
            source.readString()!!,
            source.readInt(),
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(type, flags)
        writeString(title)
        writeInt(iconRes)
        writeInt(iconTintAttrResId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrideTixActionsSubButtons> = object : Parcelable.Creator<PrideTixActionsSubButtons> {
            override fun createFromParcel(source: Parcel): PrideTixActionsSubButtons = PrideTixActionsSubButtons(source)
            override fun newArray(size: Int): Array<PrideTixActionsSubButtons?> = arrayOfNulls(size)
        }
    }
}
