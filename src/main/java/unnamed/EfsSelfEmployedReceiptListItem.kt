/*
 * Carries a receipt's three strings through a Parcel: writeToParcel writes them and CREATOR reads
 * them back in the same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/** A receipt of the income list that the receipt form repeats: its id, service and amount. */
data class EfsSelfEmployedReceiptListItem(
    val receiptId: String,
    val service: String,
    val amount: String,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Reads in createFromParcel are positional, so this order must stay receiptId, service,
        // amount.
        dest.writeString(receiptId)
        dest.writeString(service)
        dest.writeString(amount)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EfsSelfEmployedReceiptListItem> {
            // A null read back becomes an empty string.
            override fun createFromParcel(parcel: Parcel) =
                EfsSelfEmployedReceiptListItem(parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString().orEmpty())

            override fun newArray(size: Int): Array<EfsSelfEmployedReceiptListItem?> = arrayOfNulls(size)
        }
    }
}
