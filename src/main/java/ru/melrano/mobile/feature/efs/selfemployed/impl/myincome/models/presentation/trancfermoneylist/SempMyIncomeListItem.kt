/*
 * Defines the kinds of rows that one income list can show: transfers, receipts, titles, banners, a
 * next-page loader, an animation and an error row, all under one sealed type so code that handles
 * rows can use an exhaustive when. Transfer is the only variant that implements Parcelable. It
 * writes its fields to a Parcel and reads them back in one fixed order, with the CREATOR companion
 * rebuilding it. Each variant overrides toString with a shorter label, such as Receipt or Title,
 * instead of its class name.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.trancfermoneylist

import android.os.Parcel
import android.os.Parcelable
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomeReceiptListDomainModel

sealed class SempMyIncomeListItem {

    /**
     * Of all the string fields, only imageUrl may be null, so it is the only string written and
     * read without a non-null assertion.
     */
    data class Transfer(
        val id: String,
        val from: String,
        val description: String,
        val sum: String,
        val imageUrl: String?,
        val isVisibleDivider: Boolean,
        val iconResId: Int,
        val titleSwipe: Int,
        val date: String,
        val dateText : String,
        val typeTransfer: String
    ) : SempMyIncomeListItem(), Parcelable {

        /**
         * Reads the fields in the exact order that writeToParcel writes them, so adding or
         * reordering a field needs the same change in both places. Each !! throws if the parcel
         * holds null where a non-null string is expected.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(from)
            parcel.writeString(description)
            parcel.writeString(sum)
            parcel.writeString(imageUrl)
            // A Boolean is stored as an int, 1 or 0. The constructor turns any nonzero value back
            // into true.
            parcel.writeInt(if (isVisibleDivider) 1 else 0)
            parcel.writeInt(iconResId)
            parcel.writeInt(titleSwipe)
            parcel.writeString(date)
            parcel.writeString(dateText)
            parcel.writeString(typeTransfer)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The Parcelable framework looks up this CREATOR to rebuild a Transfer; createFromParcel
         * hands the parcel to the secondary constructor.
         */
        companion object CREATOR : Parcelable.Creator<Transfer> {
            override fun createFromParcel(parcel: Parcel): Transfer {
                return Transfer(parcel)
            }

            override fun newArray(size: Int): Array<Transfer?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class ReceiptItem(
        val receipt: SempMyIncomeReceiptListDomainModel.Receipt,
        val name: String,
        val value: String,
        val status: String,
        val paymentDate: String,
        val contentDescription: String,
        val isVisibleDivider: Boolean,
        val isWarningTextAppearanceForStatus: Boolean,
    ) : SempMyIncomeListItem() {

        /**
         * Prints the label Receipt rather than ReceiptItem. The receipt domain model is embedded
         * through its own toString.
         */
        override fun toString(): String =
            "Receipt(receipt=$receipt, name=$name, value=$value, status=$status, paymentDate=$paymentDate, " +
                "contentDescription=$contentDescription, isVisibleDivider=$isVisibleDivider, " +
                "isWarningTextAppearanceForStatus=$isWarningTextAppearanceForStatus)"
    }

    data class TitleItem(
        val title: String,
        val value: String,
    ) : SempMyIncomeListItem() {

        override fun toString(): String = "Title(title=$title, value=$value)"
    }

    data class BannerItem(
        val title: String
    ) : SempMyIncomeListItem() {

        override fun toString(): String = "Banner(title=$title)"
    }

    data class LoaderNextPageItem(
        val title: String
    ) : SempMyIncomeListItem() {

        override fun toString(): String = "LoaderNextPage(title=$title)"
    }

    /**
     * lottieAnimationJson may be null, so code that shows this row must handle a missing
     * animation.
     */
    data class AnimationItem(
        val lottieAnimationJson: String?,
        val description: String,
    ) : SempMyIncomeListItem() {

        override fun toString(): String =
            "AnimationLoader(lottieAnimationJson=$lottieAnimationJson, description=$description)"
    }

    data class ErrorItem(
        val title: String,
        val description: String,
        val imageResId: Int
    ) : SempMyIncomeListItem() {

        override fun toString(): String =
            "Error(title=$title, description=$description, imageResId=$imageResId)"
    }
}
