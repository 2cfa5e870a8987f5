/*
 * Carries one document as four strings that Jackson writes straight from the private fields. It is
 * also Parcelable, with hand-written code on both sides.
 */
package ru.melrano.mobile.feature.efs.payments.penalty.impl.models.data.main.bills

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

internal data class DocumentRequest(
    @field:JsonProperty
    private val id: String,

    @field:JsonProperty
    private val profileId: String,

    @field:JsonProperty
    private val type: String,

    @field:JsonProperty
    private val value: String
) : Parcelable {

    /**
     * Zero marks that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Writes id, profileId, type and value in this order. createFromParcel reads them in the same
     * order, so changing the order on one side alone would swap the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(profileId)
        dest.writeString(type)
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<DocumentRequest> {

        /**
         * The !! operators throw if a slot held null. Parcels written by writeToParcel hold only
         * the non-null fields, so this holds for them.
         */
        override fun createFromParcel(parcel: Parcel): DocumentRequest {
            return DocumentRequest(
                id = parcel.readString()!!,
                profileId = parcel.readString()!!,
                type = parcel.readString()!!,
                value = parcel.readString()!!,
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<DocumentRequest?> {
            return arrayOfNulls(size)
        }
    }
}
