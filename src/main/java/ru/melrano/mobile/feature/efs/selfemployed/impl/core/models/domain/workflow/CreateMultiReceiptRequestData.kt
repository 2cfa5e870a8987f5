/*
 * Parcelable request model for creating a receipt with several positions, carrying form fields,
 * the positions map, loader settings and optional payment details. writeToParcel and
 * createFromParcel mirror each other field by field. Because a Parcel has no field names, any
 * field added or moved must change on both sides in the same place, or everything after it is
 * misread.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.core.models.domain.workflow

import android.os.Parcel
import android.os.Parcelable

data class CreateMultiReceiptRequestData(
    val fieldClient: String,
    val fieldForeignOrg: String?,
    val fieldINN: String?,
    val servicesCount: String,
    val fieldPaymentDate: String,
    val receiptPositions: Map<String, String>,
    val process: String,
    val analyticTotalMaxCount: String?,
    val analyticTotalMaxNameLength: String?,
    val fieldNameOrganization: String?,
    val isOfflineReceiptEnabled: Boolean?,
    val urlLottieAnimation: String?,
    val loaderText: String?,
    val recipientInn: String? = null,
    val ktu: String? = null,
    val comment: String? = null,
    val amount: String? = null,
    val date: String? = null,
    val orgCity: String? = null,
    val kbk: String? = null
) : SempWorkflowRequestData() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fieldClient)
        dest.writeString(fieldForeignOrg)
        dest.writeString(fieldINN)
        dest.writeString(servicesCount)
        dest.writeString(fieldPaymentDate)
        // The map is written as its entry count followed by alternating keys and values. For two
        // positions the parcel holds 2, k1, v1, k2, v2, which createFromParcel reads back with
        // repeat(2).
        dest.writeInt(receiptPositions.size)
        for ((key, value) in receiptPositions) {
            dest.writeString(key)
            dest.writeString(value)
        }
        dest.writeString(process)
        dest.writeString(analyticTotalMaxCount)
        dest.writeString(analyticTotalMaxNameLength)
        dest.writeString(fieldNameOrganization)
        // Presence flag followed by the boolean value
        if (isOfflineReceiptEnabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isOfflineReceiptEnabled) 1 else 0)
        }
        dest.writeString(urlLottieAnimation)
        dest.writeString(loaderText)
        // These seven optional strings are written in exactly this order and read back by the last
        // seven named arguments in createFromParcel; null values round-trip as null.
        listOf(recipientInn, ktu, comment, amount, date, orgCity, kbk).forEach(dest::writeString)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateMultiReceiptRequestData> {
        override fun createFromParcel(parcel: Parcel): CreateMultiReceiptRequestData {
            // The first five fields are read into locals before the map because the map sits
            // between them and process in the parcel.
            val fieldClient = parcel.readString()!!
            val fieldForeignOrg = parcel.readString()
            val fieldINN = parcel.readString()
            val servicesCount = parcel.readString()!!
            val fieldPaymentDate = parcel.readString()!!

            val receiptPositionsListSize = parcel.readInt()
            // LinkedHashMap keeps entries in parcel order, matching the sender's iteration order.
            // Keys and values are read with !!, matching the non-null map type.
            val receiptPositions = LinkedHashMap<String, String>(receiptPositionsListSize)
            repeat(receiptPositionsListSize) {
                receiptPositions.put(parcel.readString()!!, parcel.readString()!!)
            }

            // Kotlin evaluates named arguments in the order they are written, so the remaining
            // reads happen top to bottom and must stay aligned with writeToParcel.
            return CreateMultiReceiptRequestData(
                fieldClient = fieldClient,
                fieldForeignOrg = fieldForeignOrg,
                fieldINN = fieldINN,
                servicesCount = servicesCount,
                fieldPaymentDate = fieldPaymentDate,
                receiptPositions = receiptPositions,
                process = parcel.readString()!!,
                analyticTotalMaxCount = parcel.readString(),
                analyticTotalMaxNameLength = parcel.readString(),
                fieldNameOrganization = parcel.readString(),
                isOfflineReceiptEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                urlLottieAnimation = parcel.readString(),
                loaderText = parcel.readString(),
                recipientInn = parcel.readString(),
                ktu = parcel.readString(),
                comment = parcel.readString(),
                amount = parcel.readString(),
                date = parcel.readString(),
                orgCity = parcel.readString(),
                kbk = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CreateMultiReceiptRequestData?> {
            return arrayOfNulls(size)
        }
    }
}
