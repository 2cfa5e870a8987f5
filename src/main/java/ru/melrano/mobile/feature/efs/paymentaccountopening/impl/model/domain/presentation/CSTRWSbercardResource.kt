/*
 * Parcelable pairing of a workflow field with its card options, laid out like the payment account
 * resource. The field is written by Java serialization, then the item count, then each item by the
 * item type's writeToParcel. createFromParcel reads them back in the same order.
 */
package ru.melrano.mobile.feature.efs.paymentaccountopening.impl.model.domain.presentation

import android.os.Parcel
import android.os.Parcelable
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField

data class CSTRWSbercardResource(
    val field: WorkflowField,
    val items: ArrayList<CSTRWSbercardItem>
) : Parcelable {

    class ParcelFactory : Parcelable.Creator<CSTRWSbercardResource> {

        override fun createFromParcel(parcel: Parcel): CSTRWSbercardResource = with(parcel) {
            // If a null field was written, the cast to the non-null WorkflowField throws.
            val field = readSerializable() as WorkflowField
            // Items are stored as a count followed by each item
            val size = readInt()
            // For a count of 0 the list stays empty; for 2, two items are read back to back from
            // the parcel.
            val items = ArrayList<CSTRWSbercardItem>(size)
            repeat(size) {
                items.add(CSTRWSbercardItem.CREATOR.createFromParcel(parcel))
            }
            CSTRWSbercardResource(
                field = field,
                items = items
            )
        }

        override fun newArray(size: Int): Array<CSTRWSbercardResource?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeSerializable(field)
            // The count goes first, so createFromParcel knows how many items follow.
            writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CSTRWSbercardResource> = ParcelFactory()
    }
}
