/*
 * Groups a titled list of Condition rows with an optional subheader and optional extra lines, and
 * parcels them by hand: the list goes out as a count followed by each Condition's own fields, and
 * CREATOR reads the same sequence back to rebuild it.
 */
package ru.melrano.mobile.feature.efs.talronex.impl.models.domain

import android.os.Parcel
import android.os.Parcelable

class Conditions(
    val title: String,
    val subheader: String?,
    val conditions: ArrayList<Condition>,
    val additional: List<String>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Conditions) return false

        if (title != other.title) return false
        // ArrayList equality compares element by element through Condition.equals, so the same
        // rows in a different order are not equal.
        if (conditions != other.conditions) return false
        if (subheader != other.subheader) return false
        return additional == other.additional
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + conditions.hashCode()
        result = 31 * result + (subheader?.hashCode() ?: 0)
        result = 31 * result + (additional?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Conditions(title=$title, conditions=$conditions, subheader=$subheader, additional=$additional)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.title)
        // The list size is followed by each condition written in place
        parcel.writeInt(this.conditions.size)
        for (condition in this.conditions) {
            condition.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.subheader)
        // A null list is written with a length of -1, and createStringArrayList turns that back
        // into null, so a missing additional survives the round trip.
        parcel.writeStringList(this.additional)
    }

    companion object CREATOR : Parcelable.Creator<Conditions> {
        override fun createFromParcel(parcel: Parcel): Conditions {
            val title = parcel.readString()!!
            val size = parcel.readInt()
            val conditions = ArrayList<Condition>(size)
            var i = 0
            while (i != size) {
                // No class name is stored, so each element is read straight through Condition's
                // CREATOR; two conditions read as the count 2 followed by two icon-title-subtitle
                // triples.
                conditions.add(Condition.CREATOR.createFromParcel(parcel))
                i++
            }
            // Arguments are evaluated left to right, so subheader is read after the conditions and
            // additional last, which matches the write order.
            return Conditions(
                title,
                parcel.readString(),
                conditions,
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<Conditions?> {
            return arrayOfNulls(size)
        }
    }
}
