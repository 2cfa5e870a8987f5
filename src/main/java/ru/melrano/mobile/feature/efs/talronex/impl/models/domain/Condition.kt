/*
 * Holds one condition row, an optional icon with a title and subtitle, and gives it value equality
 * and Parcel support; writeToParcel and CREATOR must keep the same field order, icon then title
 * then subtitle.
 */
package ru.melrano.mobile.feature.efs.talronex.impl.models.domain

import android.os.Parcel
import android.os.Parcelable

class Condition(
    val icon: String?,
    val title: String,
    val subtitle: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Condition) return false

        if (icon != other.icon) return false
        if (title != other.title) return false
        return subtitle == other.subtitle
    }

    override fun hashCode(): Int {
        // A null icon hashes to 0 through Kotlin's nullable hashCode extension, which keeps this
        // consistent with equals, where two null icons count as equal.
        var result = icon.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        return result
    }

    override fun toString(): String {
        return "Condition(icon=$icon, title=$title, subtitle=$subtitle)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.icon)
        parcel.writeString(this.title)
        parcel.writeString(this.subtitle)
    }

    companion object CREATOR : Parcelable.Creator<Condition> {
        override fun createFromParcel(parcel: Parcel): Condition {
            // Only icon may read back null; the !! on title and subtitle holds because
            // writeToParcel wrote them from non-null fields.
            return Condition(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Condition?> {
            return arrayOfNulls(size)
        }
    }
}
