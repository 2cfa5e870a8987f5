/*
 * Bundles an analytics event name with string parameters and passes them through a Parcel as the
 * event, then the pair count, then alternating keys and values. createFromParcel rebuilds the map
 * as a LinkedHashMap, so parameters come back in the order they were written.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

data class ContractMetric(val event: String, val params: Map<String, String>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(event)
        dest.writeInt(params.size)
        for ((key, value) in params) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<ContractMetric> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ContractMetric {
            val event = parcel.readString()!!
            val size = parcel.readInt()
            // Sized with the count read above; for example, a count of 3 means six strings follow
            // it, read as key, value, key, value, key, value.
            val params = LinkedHashMap<String?, String?>(size)
            repeat(size) {
                val key = parcel.readString()
                params[key] = parcel.readString()
            }
            return ContractMetric(
                    event,
                    params as Map<String, String>
            )
        }

        override fun newArray(size: Int): Array<ContractMetric?> = arrayOfNulls(size)
    }
}
