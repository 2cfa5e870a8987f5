/*
 * Carries one loan order entry, four non-null strings, as a Parcelable value with field-by-field
 * equality, hash and string form.
 */
package ru.melrano.mobile.feature.efs.loan.impl.presentation.adapter

import android.os.Parcel
import android.os.Parcelable

class LoanOrderItem(
    val id: String,
    val title: String,
    val orderType: String,
    val periodPaymentMessage: String,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * This write order is the format createFromParcel reads back, so the two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(title)
            writeString(orderType)
            writeString(periodPaymentMessage)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoanOrderItem) return false

        return id == other.id &&
                title == other.title &&
                orderType == other.orderType &&
                periodPaymentMessage == other.periodPaymentMessage
    }

    /**
     * Folds all four fields with the 31 multiplier, matching the fields compared in equals.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + orderType.hashCode()
        result = 31 * result + periodPaymentMessage.hashCode()
        return result
    }

    override fun toString(): String =
        "LoanOrderItem(id=$id, title=$title, orderType=$orderType, periodPaymentMessage=$periodPaymentMessage)"

    /**
     * The companion named CREATOR supplies the static field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<LoanOrderItem> {
        override fun createFromParcel(parcel: Parcel): LoanOrderItem {
            // Each readString is forced with !!, so a parcel holding null for any field throws
            // NullPointerException instead of building an item.
            return LoanOrderItem(
                id = parcel.readString()!!,
                title = parcel.readString()!!,
                orderType = parcel.readString()!!,
                periodPaymentMessage = parcel.readString()!!,
            )
        }

        /**
         * Returns a null-filled array of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<LoanOrderItem?> {
            return arrayOfNulls(size)
        }
    }
}
