/*
 * Holds the input for creating a receipt, as one case of the sealed request type, and moves it
 * across Android Parcel boundaries by hand. writeToParcel and CREATOR.createFromParcel must walk
 * the fields in the same order with the same encodings. Strings are written plainly, the positions
 * map as a size followed by key/value pairs, and the nullable Boolean behind a presence flag.
 * equals, hashCode and toString cover all thirteen properties, giving the value semantics a data
 * class would.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.models.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * A plain class, not a data class, so the value methods below are hand-written and must be
 * extended whenever a property is added.
 */
class SempCreateReceiptRequestData(
    val fieldClient: String,
    val fieldForeignOrg: String?,
    val fieldINN: String?,
    val servicesCount: String,
    val fieldPaymentDate: String,
    val receiptPositions: LinkedHashMap<String, String>,
    val process: String,
    val analyticTotalMaxCount: String?,
    val analyticTotalMaxNameLength: String?,
    val fieldNameOrganization: String?,
    val isOfflineReceiptEnabled: Boolean?,
    val urlLottieAnimation: String?,
    val loaderText: String?,
) : SempCreateReceiptStatusWorkflowRequestData(), Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SempCreateReceiptRequestData) return false

        if (fieldClient != other.fieldClient) return false
        if (fieldForeignOrg != other.fieldForeignOrg) return false
        if (fieldINN != other.fieldINN) return false
        if (servicesCount != other.servicesCount) return false
        if (fieldPaymentDate != other.fieldPaymentDate) return false
        // Map equality compares content, not insertion order, so two LinkedHashMaps holding the
        // same entries in a different order still count as equal here.
        if (receiptPositions != other.receiptPositions) return false
        if (process != other.process) return false
        if (analyticTotalMaxCount != other.analyticTotalMaxCount) return false
        if (analyticTotalMaxNameLength != other.analyticTotalMaxNameLength) return false
        if (fieldNameOrganization != other.fieldNameOrganization) return false
        if (isOfflineReceiptEnabled != other.isOfflineReceiptEnabled) return false
        if (urlLottieAnimation != other.urlLottieAnimation) return false
        if (loaderText != other.loaderText) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier fold starting from fieldClient, with each null property adding
     * 0. It hashes the same fields equals compares, so equal instances get equal hashes, and the
     * map's hash, like its equality, ignores entry order.
     */
    override fun hashCode(): Int {
        var result = fieldClient.hashCode()
        result = 31 * result + (fieldForeignOrg?.hashCode() ?: 0)
        result = 31 * result + (fieldINN?.hashCode() ?: 0)
        result = 31 * result + servicesCount.hashCode()
        result = 31 * result + fieldPaymentDate.hashCode()
        result = 31 * result + receiptPositions.hashCode()
        result = 31 * result + process.hashCode()
        result = 31 * result + (analyticTotalMaxCount?.hashCode() ?: 0)
        result = 31 * result + (analyticTotalMaxNameLength?.hashCode() ?: 0)
        result = 31 * result + (fieldNameOrganization?.hashCode() ?: 0)
        result = 31 * result + (isOfflineReceiptEnabled?.hashCode() ?: 0)
        result = 31 * result + (urlLottieAnimation?.hashCode() ?: 0)
        result = 31 * result + (loaderText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SempCreateReceiptRequestData(fieldClient=$fieldClient, fieldForeignOrg=$fieldForeignOrg, " +
            "fieldINN=$fieldINN, servicesCount=$servicesCount, fieldPaymentDate=$fieldPaymentDate, " +
            "receiptPositions=$receiptPositions, process=$process, analyticTotalMaxCount=$analyticTotalMaxCount, " +
            "analyticTotalMaxNameLength=$analyticTotalMaxNameLength, fieldNameOrganization=$fieldNameOrganization, " +
            "isOfflineReceiptEnabled=$isOfflineReceiptEnabled, urlLottieAnimation=$urlLottieAnimation, " +
            "loaderText=$loaderText)"
    }

    /**
     * Zero marks the content as holding no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The sequence of writes is the wire format: createFromParcel reads by position, so any write
     * added or moved here without the same change there shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fieldClient)
        dest.writeString(fieldForeignOrg)
        dest.writeString(fieldINN)
        dest.writeString(servicesCount)
        dest.writeString(fieldPaymentDate)

        // The size goes first so the reader knows how many pairs follow. For example, {"1"→"a",
        // "2"→"b"} is written as 2, "1", "a", "2", "b", and LinkedHashMap iteration keeps that
        // insertion order.
        dest.writeInt(receiptPositions.size)
        for ((key, value) in receiptPositions.entries) {
            dest.writeString(key)
            dest.writeString(value)
        }

        dest.writeString(process)
        dest.writeString(analyticTotalMaxCount)
        dest.writeString(analyticTotalMaxNameLength)
        dest.writeString(fieldNameOrganization)

        // Parcel has no nullable Boolean, so a tag comes first: true is written as 1,1, false as
        // 1,0 and null as a single 0.
        if (isOfflineReceiptEnabled != null) {
            dest.writeInt(1)
            dest.writeInt(if (isOfflineReceiptEnabled) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(urlLottieAnimation)
        dest.writeString(loaderText)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's Parcel
     * looks up when it rebuilds an instance.
     */
    companion object CREATOR : Parcelable.Creator<SempCreateReceiptRequestData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): SempCreateReceiptRequestData {
            // The !! makes a null in a required field fail with NullPointerException here, rather
            // than passing null into a non-null constructor parameter.
            val fieldClient = parcel.readString()!!
            val fieldForeignOrg = parcel.readString()
            val fieldINN = parcel.readString()
            val servicesCount = parcel.readString()!!
            val fieldPaymentDate = parcel.readString()!!

            // Entries are stored exactly as read from the parcel
            val mapSize = parcel.readInt()
            // The map is presized to the count that was read. If a key repeats in the parcel, put
            // keeps only the last value for it.
            val receiptPositions = LinkedHashMap<String?, String?>(mapSize).apply {
                repeat(mapSize) {
                    put(parcel.readString(), parcel.readString())
                }
            }

            val process = parcel.readString()!!
            val analyticTotalMaxCount = parcel.readString()
            val analyticTotalMaxNameLength = parcel.readString()
            val fieldNameOrganization = parcel.readString()
            val hasOfflineReceipt = parcel.readInt()

            // The second int is read only when the flag is nonzero, mirroring the write side, and
            // any nonzero stored value becomes true.
            val isOfflineReceiptEnabled = when (hasOfflineReceipt) {
                0 -> null
                else -> parcel.readInt() != 0
            }

            val urlLottieAnimation = parcel.readString()
            val loaderText = parcel.readString()

            return SempCreateReceiptRequestData(
                fieldClient = fieldClient,
                fieldForeignOrg = fieldForeignOrg,
                fieldINN = fieldINN,
                servicesCount = servicesCount,
                fieldPaymentDate = fieldPaymentDate,
                receiptPositions = receiptPositions as LinkedHashMap<String, String>,
                process = process,
                analyticTotalMaxCount = analyticTotalMaxCount,
                analyticTotalMaxNameLength = analyticTotalMaxNameLength,
                fieldNameOrganization = fieldNameOrganization,
                isOfflineReceiptEnabled = isOfflineReceiptEnabled,
                urlLottieAnimation = urlLottieAnimation,
                loaderText = loaderText
            )
        }

        /**
         * Lets the framework allocate arrays of this type, which start filled with nulls.
         */
        override fun newArray(size: Int): Array<SempCreateReceiptRequestData?> {
            return arrayOfNulls(size)
        }
    }
}
