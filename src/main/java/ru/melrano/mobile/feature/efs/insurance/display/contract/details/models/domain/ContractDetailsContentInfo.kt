/*
 * Holds the contract id, title, prolongation flag and content block list for the contract details
 * screen, and flattens them into a Parcel. The block list is written as its size followed by each
 * block. createFromParcel therefore reads the count first, then that many blocks, and only then
 * the title and flag.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain

import android.os.Parcel
import android.os.Parcelable

data class ContractDetailsContentInfo(val contractId: String,
                                      val contentBlockType: List<ContentBlockType>,
                                      val contractTitle: String,
                                      val hasProlongation: Boolean) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contractId)
        // The count comes first so the reader knows how many parcelables to consume; two blocks
        // are written as 2, block, block.
        dest.writeInt(contentBlockType.size)
        for (block in contentBlockType) {
            dest.writeParcelable(block, flags)
        }
        dest.writeString(contractTitle)
        // Stored as 1 or 0; on read, any non-zero value becomes true.
        dest.writeInt(if (hasProlongation) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ContractDetailsContentInfo> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ContractDetailsContentInfo {
            val contractId = parcel.readString()!!
            val size = parcel.readInt()
            val contentBlockType = ArrayList<ContentBlockType?>(size)
            repeat(size) {
                contentBlockType.add(parcel.readParcelable(ContractDetailsContentInfo::class.java.classLoader))
            }
            return ContractDetailsContentInfo(
                    contractId,
                    contentBlockType as List<ContentBlockType>,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                    )
        }

        override fun newArray(size: Int): Array<ContractDetailsContentInfo?> = arrayOfNulls(size)
    }
}
