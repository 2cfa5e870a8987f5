// Plain stand-in: the risk profile chat is not in this app; only what the landlords widget's DelegatingAction reads.
package ru.melrano.mobile.feature.riskprofile.models.presentation.chat

import android.os.Parcel
import android.os.Parcelable

/** The state of the risk profile chat's input form, as its sheet keeps it in its arguments. */
open class InputFormModel : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = Unit
}
