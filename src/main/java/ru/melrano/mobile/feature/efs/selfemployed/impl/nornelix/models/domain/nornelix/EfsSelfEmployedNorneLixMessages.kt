/*
 * Pairs a button message id with its title and parcels both as two strings in id, title order. The
 * creator reads them by position, so that order must stay fixed.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.domain.nornelix

import android.os.Parcel
import android.os.Parcelable

internal data class EfsSelfEmployedNorneLixMessages(
    val id: String,
    val title: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, i: Int) {
        dest.writeString(id)
        dest.writeString(title)
    }

    class MessagesCreator : Parcelable.Creator<EfsSelfEmployedNorneLixMessages> {
        override fun createFromParcel(parcel: Parcel): EfsSelfEmployedNorneLixMessages {
            // Arguments are evaluated left to right, so the first string read becomes the id and
            // the second becomes the title.
            return EfsSelfEmployedNorneLixMessages(parcel.readString()!!, parcel.readString()!!)
        }
        override fun newArray(size: Int): Array<EfsSelfEmployedNorneLixMessages?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EfsSelfEmployedNorneLixMessages> = MessagesCreator()
    }
}
