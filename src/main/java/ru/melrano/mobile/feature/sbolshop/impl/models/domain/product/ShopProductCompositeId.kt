package ru.melrano.mobile.feature.sbolshop.impl.models.domain.product

import android.os.Parcel
import android.os.Parcelable

/**
 * Plain stand-in for the shop's product id (the shop feature isn't in the first commit), as a
 * product card's extras carry it under "RELOADING_PRODUCT_CARD_PRODUCT_ID".
 */
class ShopProductCompositeId : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShopProductCompositeId> {
            override fun createFromParcel(source: Parcel) = ShopProductCompositeId()
            override fun newArray(size: Int): Array<ShopProductCompositeId?> = arrayOfNulls(size)
        }
    }
}
