/*
 * Parcelable form of a statement list entry that mixes required text, optional text, a priority
 * and three flags. writeToParcel and CREATOR.createFromParcel share one fixed field order, and
 * each Boolean flag travels as an int.
 */
package ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation

import android.os.Parcel
import android.os.Parcelable

data class StatementsEfsStatementItem(
    val title: String,
    val statementId: String,
    val description: String?,
    val priority: Int,
    val productTypes: String?,
    val delimiter: Boolean,
    val available: Boolean,
    var showDivider: Boolean,
    val availableDescription: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(statementId)
        dest.writeString(description)
        dest.writeInt(priority)
        dest.writeString(productTypes)
        // Flags are written as 1 or 0, and createFromParcel turns any non-zero value back into
        // true. For example, delimiter = true writes 1, and 1 != 0 reads back as true.
        dest.writeInt(if (delimiter) 1 else 0)
        dest.writeInt(if (available) 1 else 0)
        // showDivider is mutable, so the value parceled is whatever it holds at the moment of
        // writing.
        dest.writeInt(if (showDivider) 1 else 0)
        dest.writeString(availableDescription)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatementsEfsStatementItem> = object : Parcelable.Creator<StatementsEfsStatementItem> {
            override fun createFromParcel(parcel: Parcel): StatementsEfsStatementItem {
                // Only title and statementId use !!. description, productTypes and
                // availableDescription may come back null, just as they were written.
                return StatementsEfsStatementItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<StatementsEfsStatementItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
