/*
 * Models the kinds of client a receipt can be created for, each with a title and description. The
 * sealed parent only declares the two properties. Fiz, Jur and Foreign each override them, write
 * both strings to an Android Parcel, and have their own CREATOR that reads them back in the same
 * order. The parent writes no subtype tag, so which subclass is rebuilt depends on the CREATOR
 * used for reading.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.presentation

import android.os.Parcel
import android.os.Parcelable

sealed class SempCreateReceiptTypeClient(
    open val title: String,
    open val description: String
) : Parcelable {

    data class Fiz(
        override val title: String,
        override val description: String
    ) : SempCreateReceiptTypeClient(title, description) {

        override fun describeContents() = 0

        /**
         * Title goes first and description second, and createFromParcel relies on that order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(description)
        }

        companion object CREATOR : Parcelable.Creator<Fiz> {
            /**
             * Both strings are required, and a null read throws NullPointerException.
             */
            override fun createFromParcel(parcel: Parcel) = Fiz(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<Fiz?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Jur(
        override val title: String,
        override val description: String
    ) : SempCreateReceiptTypeClient(title, description) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(description)
        }

        companion object CREATOR : Parcelable.Creator<Jur> {
            /**
             * Same layout as Fiz: title, then description, both non-null.
             */
            override fun createFromParcel(parcel: Parcel) = Jur(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<Jur?> = arrayOfNulls(size)
        }
    }

    data class Foreign(
        override val title: String,
        override val description: String
    ) : SempCreateReceiptTypeClient(title, description) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(description)
        }

        companion object CREATOR : Parcelable.Creator<Foreign> {
            /**
             * Same layout as Fiz and Jur, so data parcelled by one subclass could be read by
             * another's CREATOR without error.
             */
            override fun createFromParcel(parcel: Parcel) = Foreign(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<Foreign?> = arrayOfNulls(size)
        }
    }
}
