/*
 * Carries one condition row with the icon, title and subtitle fields of Condition plus an integer
 * viewType, and gives it value equality and Parcel support.
 */
package ru.melrano.mobile.feature.efs.talronex.impl.models.presentation

import android.os.Parcel
import android.os.Parcelable

class ConditionPresentation(
    val icon: String?,
    val title: String,
    val subtitle: String,
    val viewType: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConditionPresentation) return false

        if (icon != other.icon) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        return viewType == other.viewType
    }

    /**
     * icon may be null; Kotlin's nullable hashCode then returns 0, so equal rows with no icon hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + viewType.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConditionPresentation(icon=$icon, title=$title, subtitle=$subtitle, viewType=$viewType)"
    }

    /**
     * The write order icon, title, subtitle, viewType must stay in step with createFromParcel,
     * which reads by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.icon)
        parcel.writeString(this.title)
        parcel.writeString(this.subtitle)
        parcel.writeInt(this.viewType)
    }

    companion object CREATOR : Parcelable.Creator<ConditionPresentation> {
        override fun createFromParcel(parcel: Parcel): ConditionPresentation {
            // title and subtitle are forced non-null with !! because writeToParcel wrote them from
            // non-null fields; viewType is read last, as it was written.
            return ConditionPresentation(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ConditionPresentation?> {
            return arrayOfNulls(size)
        }
    }
}
