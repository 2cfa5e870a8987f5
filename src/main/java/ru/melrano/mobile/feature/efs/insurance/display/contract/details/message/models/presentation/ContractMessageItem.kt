/*
 * Carries the texts and drawable resource id for a contract message screen through a Parcel.
 * Fields are written and read in one order: title, subtitle, icon id, toolbar title.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.details.message.models.presentation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class ContractMessageItem(val title: String, val subtitle: String, @DrawableRes val iconRes: Int, val toolbarTitle: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeInt(iconRes)
        dest.writeString(toolbarTitle)
    }

    companion object CREATOR : Parcelable.Creator<ContractMessageItem> {
        override fun createFromParcel(parcel: Parcel): ContractMessageItem {
            return ContractMessageItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ContractMessageItem?> = arrayOfNulls(size)
    }
}
