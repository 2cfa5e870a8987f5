package ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date

/** The self-employed person's receipts as "My income" lists them. */
data class SempMyIncomeReceiptListDomainModel(
    val receipts: List<Receipt>,
) {

    /** What a receipt records: an income registered, or the cancellation of one. */
    enum class OperationType { REGISTRATION, CANCELATION }

    /** The kind of a receipt: a registration of income or a cancellation. */
    enum class ReceiptType { REGISTRATION, CANCELATION }

    /** Where a receipt stands: sent to the tax service, cancelled, or made offline and not sent yet. */
    enum class ReceiptStatus {
        REGISTERED, CANCELED, OFFLINE;

        companion object {
            /** The registered status, under the name the receipt list's analytics reads. */
            @JvmField
            val REGISTRATION = REGISTERED

            /** The cancelled status, under the name the receipt list's analytics reads. */
            @JvmField
            val CANCELATION = CANCELED
        }
    }

    /** Who paid the income: a person, a Russian company, or a foreign one. */
    enum class Kind { INDIVIDUAL, LEGAL_ENTITY, FOREIGN_ORGANIZATION }

    /** One receipt: its number and id at the tax service, what it was for, the amount and date, and its link. */
    data class Receipt(
        val id: String,
        val number: String,
        val title: String,
        val details: String?,
        val amount: BigDecimal,
        val date: Date,
        val link: String,
        val operationType: OperationType,
        val type: ReceiptType,
        val status: ReceiptStatus,
        val kind: Kind,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(number)
            dest.writeString(title)
            dest.writeString(details)
            dest.writeString(amount.toPlainString())
            dest.writeLong(date.time)
            dest.writeString(link)
            dest.writeString(operationType.name)
            dest.writeString(type.name)
            dest.writeString(status.name)
            dest.writeString(kind.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Receipt> = object : Parcelable.Creator<Receipt> {
                override fun createFromParcel(parcel: Parcel): Receipt = Receipt(
                    id = parcel.readString().orEmpty(),
                    number = parcel.readString().orEmpty(),
                    title = parcel.readString().orEmpty(),
                    details = parcel.readString(),
                    amount = BigDecimal(parcel.readString() ?: "0"),
                    date = Date(parcel.readLong()),
                    link = parcel.readString().orEmpty(),
                    operationType = OperationType.valueOf(parcel.readString()!!),
                    type = ReceiptType.valueOf(parcel.readString()!!),
                    status = ReceiptStatus.valueOf(parcel.readString()!!),
                    kind = Kind.valueOf(parcel.readString()!!),
                )

                override fun newArray(size: Int): Array<Receipt?> = arrayOfNulls(size)
            }
        }

        /** Who paid the income (its [kind]), under the name the receipt list's analytics reads. */
        val customerType: String? get() = kind.name

        /** The receipt's sum, under the name the receipt list's analytics reads. */
        val totalAmount: BigDecimal get() = amount
    }
}
