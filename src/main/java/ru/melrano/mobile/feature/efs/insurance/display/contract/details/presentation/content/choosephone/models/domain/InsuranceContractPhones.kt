/*
 * Parcelable group of phone numbers under one contract title, with a nested parcelable phone
 * entry. The parent writes a count followed by each phone's fields, then the title. Its `CREATOR`
 * reads them back in the same order through the nested `CREATOR`.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.choosephone.models.domain

import android.os.Parcel
import android.os.Parcelable

data class InsuranceContractPhones(
    val contractTitle: String,
    val phones: ArrayList<InsuranceContractPhone>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Combines phones first, then title: a phones hash of 2 and a title hash of 5 give 2*31+5 =
     * 67. It uses the same two fields as the generated `equals`, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        return phones.hashCode() * 31 + contractTitle.hashCode()
    }

    override fun toString(): String {
        return "InsuranceContractPhones(phones=$phones, contractTitle=$contractTitle)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the count first, so the reader knows how many phone records follow before the
        // title.
        dest.writeInt(phones.size)
        phones.forEach { phone ->
            phone.writeToParcel(dest, flags)
        }
        // The title comes after all phones, so it must be read last.
        dest.writeString(contractTitle)
    }

    data class InsuranceContractPhone(
        val title: String,
        val number: String,
        val iconId: String?
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes title, number and iconId in this order, with only `iconId` allowed to be null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(number)
            dest.writeString(iconId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InsuranceContractPhone> = object : Parcelable.Creator<InsuranceContractPhone> {
                override fun createFromParcel(source: Parcel): InsuranceContractPhone {
                    return InsuranceContractPhone(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()
                    )
                }

                override fun newArray(size: Int): Array<InsuranceContractPhone?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsuranceContractPhones> = object : Parcelable.Creator<InsuranceContractPhones> {
            override fun createFromParcel(source: Parcel): InsuranceContractPhones {
                // Trusts the stored count, which is used as the list's initial capacity and as the
                // loop bound; a count of 0 yields an empty list.
                val size = source.readInt()
                val phones = ArrayList<InsuranceContractPhone>(size)
                for (i in 0 until size) {
                    // Calls the nested creator directly, so each phone is read inline with no
                    // per-item header, matching how `writeToParcel` wrote them.
                    phones.add(InsuranceContractPhone.CREATOR.createFromParcel(source))
                }
                return InsuranceContractPhones(
                    source.readString()!!,
                    phones
                )
            }

            override fun newArray(size: Int): Array<InsuranceContractPhones?> {
                return arrayOfNulls(size)
            }
        }
    }
}
