/*
 * Carries one ready statement's display text and numeric status between Android components as a
 * Parcelable. writeToParcel lays out eight strings and then one int, and CREATOR.createFromParcel
 * reads them back in that same order, so the two must always change together.
 */
package ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation

import android.os.Parcel
import android.os.Parcelable

data class StatementsEfsReadyStatementItem(
    val title: String,
    val statementId: String,
    val productName: String,
    val productsCount: String,
    val statusTitle: String,
    val accounDescription: String,
    val language: String,
    val period: String,
    val statementStatus: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The order is the wire format: title through period as strings, then statementStatus as an
     * int. Moving or adding a field here without the same change in createFromParcel shifts every
     * later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(statementId)
        dest.writeString(productName)
        dest.writeString(productsCount)
        dest.writeString(statusTitle)
        dest.writeString(accounDescription)
        dest.writeString(language)
        dest.writeString(period)
        dest.writeInt(statementStatus)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatementsEfsReadyStatementItem> = object : Parcelable.Creator<StatementsEfsReadyStatementItem> {
            override fun createFromParcel(parcel: Parcel): StatementsEfsReadyStatementItem {
                // Each !! holds because every string was written from a non-null property, so none
                // was stored as null.
                return StatementsEfsReadyStatementItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<StatementsEfsReadyStatementItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
