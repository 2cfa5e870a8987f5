/*
 * Defines the kinds of menu buttons. ActionsButton carries a titled list of
 * PrideTixActionsSubButtons, and the other subtypes carry no data. ActionsButton flattens its list
 * inline into the same Parcel, while the singleton objects write one int that is read back and
 * discarded. Each subtype is rebuilt through its own CREATOR once the class name has been read.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.menu.models.domain.main

import android.os.Parcel
import android.os.Parcelable

/**
 * Subtypes are written via writeParcelable by PrideTixButton, so each serializes only its own
 * fields.
 */
sealed class PrideTixButtonType : Parcelable {

    data class ActionsButton(
            val subButtons: List<PrideTixActionsSubButtons>,
            val title: String
    ) : PrideTixButtonType() {
        /**
         * Reads the count, then builds that many items in index order. It calls the
         * PrideTixActionsSubButtons creator directly, since no class name precedes each item. The
         * title is read only after the last item. Example: two sub-buttons give count 2, then each
         * item's type, title and two ints, then the title. A count of 0 yields an empty list.
         */
        constructor(parcel: Parcel) : this(
                subButtons = List(parcel.readInt()) { PrideTixActionsSubButtons.CREATOR.createFromParcel(parcel) },
                title = parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Size followed by each item, without per-item null markers
            parcel.writeInt(subButtons.size)
            for (subButton in subButtons) {
                subButton.writeToParcel(parcel, flags)
            }
            // The title must come after the items because the reader only reaches it once every
            // item has been consumed.
            parcel.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ActionsButton> {
            override fun createFromParcel(parcel: Parcel): ActionsButton {
                return ActionsButton(parcel)
            }

            override fun newArray(size: Int): Array<ActionsButton?> {
                return arrayOfNulls(size)
            }
        }
    }

    object PayTaxButton : PrideTixButtonType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<PayTaxButton> {
            override fun createFromParcel(parcel: Parcel): PayTaxButton {
                // The int is read only to advance past it. PayTaxButton is a singleton, so the
                // same instance comes back.
                parcel.readInt()
                return PayTaxButton
            }

            override fun newArray(size: Int) = arrayOfNulls<PayTaxButton?>(size)
        }
    }

    object CreateReceiptButton : PrideTixButtonType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<CreateReceiptButton> {
            override fun createFromParcel(parcel: Parcel): CreateReceiptButton {
                parcel.readInt()
                return CreateReceiptButton
            }

            override fun newArray(size: Int) = arrayOfNulls<CreateReceiptButton?>(size)
        }
    }

    object ReceiptListButton : PrideTixButtonType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ReceiptListButton> {
            override fun createFromParcel(parcel: Parcel): ReceiptListButton {
                parcel.readInt()
                return ReceiptListButton
            }

            override fun newArray(size: Int) = arrayOfNulls<ReceiptListButton?>(size)
        }
    }
}
