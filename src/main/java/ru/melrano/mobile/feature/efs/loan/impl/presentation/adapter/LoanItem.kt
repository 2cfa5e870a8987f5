/*
 * Carries one loan entry's display data as an immutable Parcelable value, so it can travel in a
 * Bundle or saved state. writeToParcel and CREATOR.createFromParcel mirror each other field by
 * field. equals, hashCode and toString give it data-class-style value semantics over all seven
 * properties.
 */
package ru.melrano.mobile.feature.efs.loan.impl.presentation.adapter

import android.os.Parcel
import android.os.Parcelable
import app.loan.LoanType
import java.math.BigDecimal
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency

class LoanItem(
    val id: String,
    val title: String,
    val restAmount: BigDecimal?,
    val loanType: LoanType,
    val currency: MoneyCurrency,
    val description: String?,
    val descriptionStyle: Int,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Write order is the wire format: createFromParcel reads the same seven values in the same
     * order, so adding or moving a field here needs the same change there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(title)
            // restAmount goes through Serializable because Parcel has no BigDecimal writer, and
            // this path also carries null.
            writeSerializable(restAmount)
            // Enums are stored by name; on read, valueOf throws IllegalArgumentException if the
            // stored name is no longer a constant.
            writeString(loanType.name)
            writeString(currency.name)
            writeString(description)
            writeInt(descriptionStyle)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoanItem) return false

        return id == other.id &&
                title == other.title &&
                restAmount == other.restAmount &&
                loanType == other.loanType &&
                currency == other.currency &&
                description == other.description &&
                descriptionStyle == other.descriptionStyle
    }

    /**
     * Folds every field compared in equals with the usual 31 multiplier, mapping a null restAmount
     * or description to 0, so equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (restAmount?.hashCode() ?: 0)
        result = 31 * result + loanType.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + descriptionStyle.hashCode()
        return result
    }

    override fun toString(): String =
        "LoanItem(id=$id, title=$title, restAmount=$restAmount, loanType=$loanType, currency=$currency, " +
                "description=$description, descriptionStyle=$descriptionStyle)"

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Parcelable unmarshalling
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<LoanItem> {
        override fun createFromParcel(parcel: Parcel): LoanItem {
            // The !! on id, title and both enum names throws NullPointerException if the parcel
            // held null there; description may stay null.
            return LoanItem(
                id = parcel.readString()!!,
                title = parcel.readString()!!,
                restAmount = parcel.readSerializable() as BigDecimal?,
                loanType = LoanType.valueOf(parcel.readString()!!),
                currency = MoneyCurrency.valueOf(parcel.readString()!!),
                description = parcel.readString(),
                descriptionStyle = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<LoanItem?> {
            return arrayOfNulls(size)
        }
    }
}
