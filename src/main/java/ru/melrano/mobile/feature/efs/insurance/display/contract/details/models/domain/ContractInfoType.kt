/*
 * Defines two row kinds for the contract details list, both Parcelable and ContentItem: a plain
 * info row and a coverage row that adds an optional description. Each subtype has its own CREATOR
 * and writes only its own fields. When a row is written with writeParcelable, Android records its
 * class name and uses that subtype's CREATOR on read.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain

import android.os.Parcel
import android.os.Parcelable
import items.ContentItem

sealed class ContractInfoType : Parcelable, ContentItem {
    /**
     * hideDivider is a var, so a row's divider can be switched after construction. Because it is
     * part of the data class, changing it also changes equals and hashCode.
     */
    data class ContractInfoItem(val title: String, val subtitle: String, val currency: String?, var hideDivider: Boolean) : ContractInfoType() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(subtitle)
            // currency may be null; writeString accepts null, and readString returns it as null.
            dest.writeString(currency)
            dest.writeInt(if (hideDivider) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<ContractInfoItem> {
            override fun createFromParcel(parcel: Parcel): ContractInfoItem {
                return ContractInfoItem(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ContractInfoItem?> = arrayOfNulls(size)
        }
    }

    /**
     * Unlike ContractInfoItem, hideDivider is fixed at construction here, and description is an
     * extra optional field.
     */
    data class ContractInfoCoverageItem(
            val title: String,
            val subtitle: String,
            val description: String?,
            val currency: String?,
            val hideDivider: Boolean
    ) : ContractInfoType() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(subtitle)
            dest.writeString(description)
            dest.writeString(currency)
            // Same boolean encoding: 1 or 0 on write, and non-zero means true on read.
            dest.writeInt(if (hideDivider) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<ContractInfoCoverageItem> {
            override fun createFromParcel(parcel: Parcel): ContractInfoCoverageItem {
                return ContractInfoCoverageItem(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ContractInfoCoverageItem?> = arrayOfNulls(size)
        }
    }
}
