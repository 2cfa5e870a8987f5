/*
 * Describes one menu button and writes it to and reads it from a Parcel in one fixed field order.
 * A button has a PrideTixButtonType, a title, an optional description, an icon string and a tint
 * attribute. CREATOR routes unparcelling through the secondary constructor.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.menu.models.domain.main

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.AttrRes

data class PrideTixButton(
        val type: PrideTixButtonType,
        val title: String,
        val description: String?,
        val icon: String,
        @AttrRes
        val iconTintAttrResId: Int
) : Parcelable {
    /**
     * Field order here must equal writeToParcel: type, title, description, icon, tint. description
     * is the only nullable field, so it alone is read without !!, and a null written by
     * writeToParcel comes back as null.
     */
    constructor(source: Parcel) : this(
            source.readParcelable<PrideTixButtonType>(PrideTixButton::class.java.classLoader)!!,
            source.readString()!!,
            source.readString(),
            source.readString()!!,
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Stores the class name first so the matching PrideTixButtonType subclass is rebuilt on
        // read.
        writeParcelable(type, flags)
        writeString(title)
        writeString(description)
        writeString(icon)
        writeInt(iconTintAttrResId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrideTixButton> = object : Parcelable.Creator<PrideTixButton> {
            override fun createFromParcel(source: Parcel): PrideTixButton = PrideTixButton(source)
            override fun newArray(size: Int): Array<PrideTixButton?> = arrayOfNulls(size)
        }
    }
}
