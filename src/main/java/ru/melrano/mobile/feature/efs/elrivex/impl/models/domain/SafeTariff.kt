/*
 * Carries a tariff's title, cost, day range and minimum cost through a Parcel. writeToParcel and
 * createFromParcel share one fixed field order, and the two BigDecimal amounts travel as
 * Java-serialized objects rather than as primitives.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.models.domain

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

data class SafeTariff(
    val title: String,
    val cost: BigDecimal,
    val minDays: Int,
    val maxDays: Int,
    val minCost: BigDecimal
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(pParcel: Parcel, pI: Int) {
        pParcel.writeString(title)
        pParcel.writeSerializable(cost)
        pParcel.writeInt(minDays)
        pParcel.writeInt(maxDays)
        pParcel.writeSerializable(minCost)
    }

    companion object CREATOR : Parcelable.Creator<SafeTariff> {
        override fun createFromParcel(parcel: Parcel): SafeTariff {
            val title = parcel.readString()
            // Reads must follow the write order exactly (title, cost, minDays, maxDays, minCost).
            // The cast throws if the value at this slot is not a BigDecimal, for example when the
            // order drifts.
            val cost = parcel.readSerializable() as BigDecimal
            val minDays = parcel.readInt()
            val maxDays = parcel.readInt()
            val minCost = parcel.readSerializable() as BigDecimal
            return SafeTariff(title!!, cost, minDays, maxDays, minCost)
        }

        override fun newArray(size: Int): Array<SafeTariff?> {
            return arrayOfNulls(size)
        }
    }
}
