/*
 * Holds one bank product for the statements screens and carries it through an Android Parcel.
 * Parcel values carry no names, so writeToParcel and the private Parcel constructor must list
 * fields in the same order. The nested type and icon are flattened inline through their own
 * writeToParcel and CREATOR, and formattedAmount builds display text from amount and currency.
 */
package ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation

import android.os.Parcel
import android.os.Parcelable
import textutils.NumberLocale
import formatting.AmountFormat
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency
import java.math.BigDecimal
import java.util.Date

public data class StatementsEfsBankProduct(
    @JvmField val name: String,
    @JvmField val serverKey: String?,
    @JvmField var type: StatementsEfsBankProductType,
    @JvmField val number: String,
    @JvmField val description: String,
    @JvmField val dateOpen: Date?,
    @JvmField val dateClose: Date?,
    @JvmField val amount: BigDecimal?,
    @JvmField val currency: MoneyCurrency?,
    @JvmField val icon: StatementsEfsBankProductIcon,
    @JvmField val dateTill: Date?,
    @JvmField val dateFrom: Date?,
    @JvmField val range: Int,
    @JvmField val bottomTitle: String,
    @JvmField val calendarTitle: String,
    @JvmField val isShowNumber: Boolean,
    @JvmField val status: String
) : Parcelable {
    /**
     * Reads in write order. The !! reads throw on a stored null, while serverKey, the dates and
     * amount accept null.
     */
    private constructor(parcel: Parcel) : this(
        name = parcel.readString()!!,
        serverKey = parcel.readString(),
        type = StatementsEfsBankProductType.CREATOR.createFromParcel(parcel),
        number = parcel.readString()!!,
        description = parcel.readString()!!,
        dateOpen = parcel.readSerializable() as Date?,
        dateClose = parcel.readSerializable() as Date?,
        amount = parcel.readSerializable() as BigDecimal?,
        currency = when (parcel.readInt()) {
            0 -> null
            else -> MoneyCurrency.valueOf(parcel.readString()!!)
        },
        icon = StatementsEfsBankProductIcon.CREATOR.createFromParcel(parcel),
        dateTill = parcel.readSerializable() as Date?,
        dateFrom = parcel.readSerializable() as Date?,
        range = parcel.readInt(),
        bottomTitle = parcel.readString()!!,
        calendarTitle = parcel.readString()!!,
        isShowNumber = parcel.readInt() != 0,
        status = parcel.readString()!!
    )

    val formattedAmount: String
        get() = when {
            // If either part is missing the result is an empty string. Otherwise it is the
            // formatted amount, one space, then the currency symbol or ISO code, all formatted
            // with NumberLocale.locale.
            amount == null || currency == null -> ""
            else -> String.format(
                NumberLocale.locale,
                "%1\$s %2\$s",
                AmountFormat.format(amount, AmountFormat.DEFAULT),
                currency.getSymbolOrIsoCode()
            )
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(serverKey)
        // Written inline without a class name or null marker, so type must be non-null and the
        // reader must call its CREATOR at exactly this position.
        type.writeToParcel(dest, flags)
        dest.writeString(number)
        dest.writeString(description)
        dest.writeSerializable(dateOpen)
        dest.writeSerializable(dateClose)
        dest.writeSerializable(amount)
        // A nullable currency needs an explicit presence flag: 0 for null, or 1 followed by its
        // name, which the constructor resolves with MoneyCurrency.valueOf.
        when (currency) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeString(currency.name)
            }
        }
        icon.writeToParcel(dest, flags)
        dest.writeSerializable(dateTill)
        dest.writeSerializable(dateFrom)
        dest.writeInt(range)
        dest.writeString(bottomTitle)
        dest.writeString(calendarTitle)
        // Booleans travel as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (isShowNumber) 1 else 0)
        dest.writeString(status)
    }

    override fun describeContents(): Int = 0

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<StatementsEfsBankProduct> = object :
                Parcelable.Creator<StatementsEfsBankProduct> {
            override fun createFromParcel(parcel: Parcel): StatementsEfsBankProduct = StatementsEfsBankProduct(parcel)
            override fun newArray(size: Int): Array<StatementsEfsBankProduct?> = arrayOfNulls(size)
        }
    }
}
