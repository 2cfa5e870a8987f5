/*
 * Parcelable display properties of a payment account option. They are written as five strings and
 * one int in declaration order, and read back in the same order. The currency travels as its
 * constant name and is looked up again on read.
 */
package ru.melrano.mobile.feature.efs.paymentaccountopening.impl.model.domain.presentation

import android.os.Parcel
import android.os.Parcelable
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency

data class CSTRWPaymentAccountProperties(
    val dividerType: String,
    val icon: Int,
    val subtitle: String,
    val balance: String,
    val currency: MoneyCurrency,
    val caption: String?
) : Parcelable {

    class ParcelFactory : Parcelable.Creator<CSTRWPaymentAccountProperties> {

        override fun createFromParcel(parcel: Parcel): CSTRWPaymentAccountProperties = with(parcel) {
            // Every string except caption must be non-null in the parcel, or its !! throws. The
            // currency name must match a MoneyCurrency constant, because valueOf throws
            // IllegalArgumentException for an unknown name.
            CSTRWPaymentAccountProperties(
                dividerType = readString()!!,
                icon = readInt(),
                subtitle = readString()!!,
                balance = readString()!!,
                currency = MoneyCurrency.valueOf(readString()!!),
                caption = readString()
            )
        }

        override fun newArray(size: Int): Array<CSTRWPaymentAccountProperties?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(dividerType)
            // icon is written with writeInt between the strings, so the read side must call
            // readInt at exactly this position.
            writeInt(icon)
            writeString(subtitle)
            writeString(balance)
            // The name written here is the key that valueOf looks up when the parcel is read.
            writeString(currency.name)
            writeString(caption)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CSTRWPaymentAccountProperties> =
            ParcelFactory()
    }
}
