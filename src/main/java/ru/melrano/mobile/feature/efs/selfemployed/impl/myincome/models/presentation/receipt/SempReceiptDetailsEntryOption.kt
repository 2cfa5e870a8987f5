/*
 * Holds one of two variants. One carries a receipt plus optional page info, and the other carries
 * only a string. Both are Parcelable. Each variant writes only its own fields and has its own
 * CREATOR companion. The sealed parent writes no type tag, so whoever reads the parcel must
 * already know which variant's creator to call.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.receipt

import android.os.Parcel
import android.os.Parcelable
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomePageInfoDomainModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomeReceiptListDomainModel

public sealed class SempReceiptDetailsEntryOption : Parcelable {
    public data class FromReceiptList(
        public val dataPage: SempMyIncomePageInfoDomainModel?,
        @JvmField public val receipt: SempMyIncomeReceiptListDomainModel.Receipt
    ) : SempReceiptDetailsEntryOption() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            val dataPageCopy = dataPage
            // A leading int marks whether page info is present. It is 0 for null, or 1 followed by
            // the page info's own fields. For example, a null dataPage produces a single int 0 and
            // then the receipt's fields.
            if (dataPageCopy == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dataPageCopy.writeToParcel(dest, flags)
            }
            // The receipt always comes after the page info block, so createFromParcel must read it
            // in the same position.
            receipt.writeToParcel(dest, flags)
        }

        public companion object CREATOR : Parcelable.Creator<FromReceiptList> {
            override fun createFromParcel(parcel: Parcel): FromReceiptList {
                return FromReceiptList(
                    dataPage = if (parcel.readInt() == 0) {
                        null
                    } else {
                        SempMyIncomePageInfoDomainModel.CREATOR.createFromParcel(parcel)
                    },
                    receipt = SempMyIncomeReceiptListDomainModel.Receipt.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }

            override fun newArray(size: Int): Array<FromReceiptList?> {
                return arrayOfNulls(size)
            }
        }
    }

    public data class FromDeeplink(
        public val linkReceiptImage: String
    ) : SempReceiptDetailsEntryOption() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(linkReceiptImage)
        }

        public companion object CREATOR : Parcelable.Creator<FromDeeplink> {
            override fun createFromParcel(parcel: Parcel): FromDeeplink {
                // The !! relies on writeToParcel having written the non-null linkReceiptImage.
                return FromDeeplink(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FromDeeplink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
