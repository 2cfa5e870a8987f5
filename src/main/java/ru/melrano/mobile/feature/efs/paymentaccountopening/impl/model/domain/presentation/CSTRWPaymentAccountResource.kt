/*
 * Parcelable pairing of a workflow field with its list of payment account options. The field is
 * written with Java serialization, then the item count, then each item through the item type's own
 * writeToParcel. createFromParcel reads them back in that same order. The secondary constructor
 * accepts any List and builds an ArrayList from it.
 */
package ru.melrano.mobile.feature.efs.paymentaccountopening.impl.model.domain.presentation

import android.os.Parcel
import android.os.Parcelable
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField

data class CSTRWPaymentAccountResource(
    val field: WorkflowField,
    val items: ArrayList<CSTRWPaymentAccountItem>
) : Parcelable {

    class ParcelFactory : Parcelable.Creator<CSTRWPaymentAccountResource> {

        override fun createFromParcel(parcel: Parcel): CSTRWPaymentAccountResource = with(parcel) {
            // WorkflowField is Serializable, as writeSerializable requires. If a null was written,
            // the cast to the non-null type throws.
            val field = readSerializable() as WorkflowField
            // Items are stored as a count followed by each item
            val size = readInt()
            // The count presizes the list. For a count of 0, repeat runs no times and the list
            // stays empty.
            val items = ArrayList<CSTRWPaymentAccountItem>(size)
            repeat(size) {
                items.add(CSTRWPaymentAccountItem.CREATOR.createFromParcel(parcel))
            }
            CSTRWPaymentAccountResource(
              field = field,
              items = items
            )
        }

        override fun newArray(size: Int): Array<CSTRWPaymentAccountResource?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeSerializable(field)
            // The count must come before the items so that the reader knows how many to read. For
            // three items it writes 3, then the three items back to back.
            writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CSTRWPaymentAccountResource> = ParcelFactory()
    }

    /** The resource of [field] with the account [options] built from its reference. */
    constructor(field: WorkflowField, options: List<CSTRWPaymentAccountItem>) : this(field, ArrayList(options))
}
