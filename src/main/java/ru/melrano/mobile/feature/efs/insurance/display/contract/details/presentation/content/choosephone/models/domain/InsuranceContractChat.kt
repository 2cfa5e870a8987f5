/*
 * Parcelable chat entry tied to one insurance contract, written and read by hand. `writeToParcel`
 * and `CREATOR` must list the eight fields in the same order, or values land in the wrong fields.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.choosephone.models.domain

import android.os.Parcel
import android.os.Parcelable

data class InsuranceContractChat(
    val type: String?,
    val title: String,
    val subtitle: String,
    val contractId: String,
    val contractTag: String?,
    val contractTitle: String,
    val iconId: String?,
    val deeplinkPath: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order: type, title, subtitle, contractId, contractTag, contractTitle, iconId, deeplinkPath;
     * `createFromParcel` reads in exactly this sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(contractId)
        dest.writeString(contractTag)
        dest.writeString(contractTitle)
        dest.writeString(iconId)
        dest.writeString(deeplinkPath)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsuranceContractChat> = object : Parcelable.Creator<InsuranceContractChat> {
            // `title`, `subtitle`, `contractId` and `contractTitle` are non-null, so a null read
            // for any of them throws a null-pointer exception; the other four may be null.
            override fun createFromParcel(source: Parcel): InsuranceContractChat {
                return InsuranceContractChat(
                    source.readString(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    source.readString()!!,
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<InsuranceContractChat?> {
                return arrayOfNulls(size)
            }
        }
    }
}
