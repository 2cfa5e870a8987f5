/*
 * Carries one contract condition row (title, optional subtitle, icon resource, action, last-row
 * flag) and flattens it into a Parcel field by field, with CREATOR reading the same fields back in
 * the same order.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain

import androidx.annotation.DrawableRes

import android.os.Parcel
import android.os.Parcelable

data class InsuranceContractCondition(
    val title: String,
    val subtitle: String?,
    @DrawableRes val iconRes: Int,
    val action: ContractDetailsAction,
    val isLast: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must mirror createFromParcel exactly, because Parcel reads are positional;
        // reordering either side shifts every later field.
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeInt(iconRes)
        parcel.writeParcelable(action, flags)
        // The boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isLast) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsuranceContractCondition> = InsuranceContractConditionCreator()

        internal class InsuranceContractConditionCreator : Parcelable.Creator<InsuranceContractCondition> {
            override fun newArray(size: Int): Array<InsuranceContractCondition?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): InsuranceContractCondition =
                InsuranceContractCondition(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readParcelable(InsuranceContractCondition::class.java.classLoader) as ContractDetailsAction,
                    parcel.readInt() != 0
                )
        }
    }
}
