/*
 * Carries one goods line of a receipt list as three display strings and moves it across Android
 * Parcel boundaries. writeToParcel and the CREATOR-backed creator must agree on field order (cost,
 * name, count), because the parcel holds no field tags.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * Вспомогательный класс, описывающий представление товаров (с количеством, названием и ценой)
 * для отображения списка чеков.
 */
data class EfsSempReceiptListGoodsItem(
    val cost: String,
    val name: String,
    val count: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the three strings in a fixed order. Reordering here without the same change in
     * createFromParcel swaps the fields on read.
     */
    override fun writeToParcel(dest: Parcel, i: Int) {
        dest.writeString(cost)
        dest.writeString(name)
        dest.writeString(count)
    }

    internal class ReceiptListGoodsItemCreator : Parcelable.Creator<EfsSempReceiptListGoodsItem> {
        override fun createFromParcel(parcel: Parcel): EfsSempReceiptListGoodsItem {
            return EfsSempReceiptListGoodsItem(
                cost = parcel.readString()!!,
                name = parcel.readString()!!,
                count = parcel.readString()!!
            )
        }
        override fun newArray(size: Int): Array<EfsSempReceiptListGoodsItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EfsSempReceiptListGoodsItem> = ReceiptListGoodsItemCreator()
    }
}
