/*
 * Carries the title, description and OperationStatus of a failed operation result as a Parcelable.
 * writeToParcel writes the status first, then the two texts, and
 * TalroNexErrorOperationModelCreator reads them back in that same order before passing them to the
 * constructor in its own parameter order.
 */
package ru.melrano.mobile.feature.efs.talronex.api.models.presentation.result

import common.HashCombiner
import common.ToStringHelper

import android.os.Parcel
import android.os.Parcelable

import ru.melrano.mobile.core.operation.result.api.presentation.models.OperationStatus

class TalroNexErrorOperationModel(
    @JvmField val titleText: String,
    @JvmField val descriptionText: String,
    @JvmField val operationStatus: OperationStatus
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares operationStatus before the two texts, which is a different order from the
     * constructor.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true

        if (obj !is TalroNexErrorOperationModel) return false

        if (operationStatus != obj.operationStatus) return false

        if (titleText != obj.titleText) return false

        return if (descriptionText != obj.descriptionText) false else true
    }

    /**
     * Hashes in the same order as equals: status times 31, then titleText through
     * HashCombiner.combine, then the description hash added last.
     */
    override fun hashCode(): Int {
        val result = HashCombiner.combine(operationStatus.hashCode() * 31, 31, titleText)

        return descriptionText.hashCode() + result
    }

    override fun toString(): String {
        return ToStringHelper.appendAndClose(
            StringBuilder("TalroNexErrorOperationModel(operationStatus=").append(operationStatus).append(", titleText=")
                .append(titleText).append(", descriptionText="),
            descriptionText, ")"
        )
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // The incoming flags are passed on to the nested Parcelable write.
        parcel.writeParcelable(operationStatus, i)
        parcel.writeString(titleText)
        parcel.writeString(descriptionText)
    }

    class TalroNexErrorOperationModelCreator : Parcelable.Creator<TalroNexErrorOperationModel> {
        override fun createFromParcel(parcel: Parcel): TalroNexErrorOperationModel {
            // The status is read with this class's class loader, so OperationStatus must be
            // loadable from it; it is read first but passed last to the constructor.
            val status = parcel.readParcelable<OperationStatus>(TalroNexErrorOperationModel::class.java.classLoader)
            val titleText = parcel.readString()
            val descriptionText = parcel.readString()
            // Each !! throws NullPointerException if its value reads back as null.
            return TalroNexErrorOperationModel(
                titleText!!,
                descriptionText!!,
                status!!
            )
        }

        override fun newArray(i: Int): Array<TalroNexErrorOperationModel?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TalroNexErrorOperationModel> = TalroNexErrorOperationModelCreator()
    }
}
