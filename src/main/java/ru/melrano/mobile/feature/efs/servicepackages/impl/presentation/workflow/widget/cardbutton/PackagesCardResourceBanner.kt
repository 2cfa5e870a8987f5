/*
 * Holds a banner resource for a service-package card and makes it Parcelable by hand.
 * writeToParcel writes value, message and icon in a fixed order, and BannerCreator reads them back
 * in that same order.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.cardbutton

import android.os.Parcel
import android.os.Parcelable

data class PackagesCardResourceBanner(
    override val value: String,
    val message: String,
    val icon: String?
) : PackagesCardResource {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(message)
        dest.writeString(icon)
    }

    class BannerCreator : Parcelable.Creator<PackagesCardResourceBanner> {
        override fun createFromParcel(parcel: Parcel): PackagesCardResourceBanner {
            // Reading order must match writeToParcel exactly, since a Parcel carries no field
            // names.
            val value = parcel.readString()
            val message = parcel.readString()
            val icon = parcel.readString()

            // value and message are asserted non-null, so a parcel holding null for either throws
            // here; icon may stay null.
            return PackagesCardResourceBanner(
                value = value!!,
                message = message!!,
                icon = icon
            )
        }

        override fun newArray(size: Int): Array<PackagesCardResourceBanner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<PackagesCardResourceBanner> = BannerCreator()
    }

}
