/*
 * Lists the kinds of entries an actions menu can hold, each as a Parcelable subtype that carries
 * only what it needs: a uri string, a url with a title, or nothing. Because the parent writes a
 * subtype with writeParcelable, the class name goes first and the framework then looks up that
 * subtype's own CREATOR, so every subtype declares one. Data subclasses expose CREATOR through a
 * companion object with that name, while the stateless objects use a @JvmField property. Either
 * way a static CREATOR field is produced. Reading must consume exactly what writing produced, in
 * the same order.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.menu.models.domain.main

import android.os.Parcel
import android.os.Parcelable

sealed class PrideTixActionsSubButtonsType : Parcelable {
    data class EducationButton(val uri: String) : PrideTixActionsSubButtonsType() {
        /**
         * Reads back the single string that writeToParcel stores. The uri is non-null on write, so
         * !! only fails on a parcel that does not follow this layout.
         */
        constructor(parcel: Parcel) : this(parcel.readString()!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(uri)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<EducationButton> {
            override fun createFromParcel(parcel: Parcel): EducationButton {
                return EducationButton(parcel)
            }

            override fun newArray(size: Int): Array<EducationButton?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ParametersManagementButton(val uri: String) : PrideTixActionsSubButtonsType() {
        constructor(parcel: Parcel) : this(parcel.readString()!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(uri)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ParametersManagementButton> {
            override fun createFromParcel(parcel: Parcel): ParametersManagementButton {
                return ParametersManagementButton(parcel)
            }

            override fun newArray(size: Int): Array<ParametersManagementButton?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ManagementRightButton(val uri: String) : PrideTixActionsSubButtonsType() {
        constructor(parcel: Parcel) : this(parcel.readString()!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(uri)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ManagementRightButton> {
            override fun createFromParcel(parcel: Parcel): ManagementRightButton {
                return ManagementRightButton(parcel)
            }

            override fun newArray(size: Int): Array<ManagementRightButton?> {
                return arrayOfNulls(size)
            }
        }
    }

    object DisableServiceButton : PrideTixActionsSubButtonsType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A singleton has nothing to save, yet one int is still written. createFromParcel
            // reads and discards it so the parcel position stays in step.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<DisableServiceButton> {
            override fun createFromParcel(parcel: Parcel): DisableServiceButton {
                // The value is not checked. The same singleton instance is returned either way, so
                // identity comparisons with DisableServiceButton keep working after unparcelling.
                parcel.readInt()
                return DisableServiceButton
            }

            override fun newArray(size: Int) = arrayOfNulls<DisableServiceButton?>(size)
        }
    }

    object AboutServiceButton : PrideTixActionsSubButtonsType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<AboutServiceButton> {
            override fun createFromParcel(parcel: Parcel): AboutServiceButton {
                parcel.readInt()
                return AboutServiceButton
            }

            override fun newArray(size: Int) = arrayOfNulls<AboutServiceButton?>(size)
        }
    }

    data class OfferButton(val url: String, val title: String) : PrideTixActionsSubButtonsType() {
        /**
         * Reads url and then title, matching the write order. Swapping either side would silently
         * exchange the two strings.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            parcel.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OfferButton> {
            override fun createFromParcel(parcel: Parcel): OfferButton {
                return OfferButton(parcel)
            }

            override fun newArray(size: Int): Array<OfferButton?> {
                return arrayOfNulls(size)
            }
        }
    }

    object CreateBillButton : PrideTixActionsSubButtonsType() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreateBillButton> {
            override fun createFromParcel(parcel: Parcel): CreateBillButton {
                // Consumes the int written by writeToParcel below. CREATOR is declared before the
                // write method here, but the pair must still stay symmetric.
                parcel.readInt()
                return CreateBillButton
            }

            override fun newArray(size: Int) = arrayOfNulls<CreateBillButton?>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }
}
