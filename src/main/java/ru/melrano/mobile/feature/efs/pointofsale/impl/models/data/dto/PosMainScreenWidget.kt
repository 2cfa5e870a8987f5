/*
 * Holds one widget's type, title, description and string properties, and makes them Parcelable. In
 * the parcel they appear as three strings, then a count, then alternating key and value strings.
 * WidgetCreator, exposed as CREATOR, sends parcel reads to the private constructor, which reads
 * fields in the order writeToParcel writes them.
 */
package ru.melrano.mobile.feature.efs.pointofsale.impl.models.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

public data class PosMainScreenWidget @JsonCreator constructor(
    @JsonProperty("type")
    val type: String = "",
    @JsonProperty("title")
    val title: String = "",
    @JsonProperty("description")
    val description: String = "",
    @JsonProperty("properties")
    val properties: Map<String, String> = emptyMap(),
) : Parcelable {

    private constructor(parcelSource: Parcel) : this(
        type = parcelSource.readString()!!,
        title = parcelSource.readString()!!,
        description = parcelSource.readString()!!,
        properties = parcelSource.run {
            val size = readInt()
            val entries = LinkedHashMap<String?, String?>(size)
            repeat(size) {
                val key = readString()
                val value = readString()
                // A repeated key overwrites the earlier value, so the map can end up smaller than
                // the count that was read.
                entries[key] = value
            }

            // Entries are stored as read, like the platform-typed map the parcel format produces.
            @Suppress("UNCHECKED_CAST")
            return@run entries as Map<String, String>
        }
    )

    override fun describeContents()
        = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with (dest) {
        writeString(type)
        writeString(title)
        writeString(description)

        val size = properties.size
        writeInt(size)

        // Each entry is written as key then value, matching the read loop. For example,
        // {"a":"1","b":"2"} is written as 2, a, 1, b, 2.
        properties.forEach { property ->
            val (key, value) = property
            writeString(key)
            writeString(value)
        }
    }

    public class WidgetCreator : Parcelable.Creator<PosMainScreenWidget> {
        override fun createFromParcel(parcelSource: Parcel): PosMainScreenWidget
         = PosMainScreenWidget(parcelSource = parcelSource)
    
        override fun newArray(size: Int): Array<PosMainScreenWidget?>
         = arrayOfNulls(size = size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PosMainScreenWidget> = WidgetCreator()
    }
}
