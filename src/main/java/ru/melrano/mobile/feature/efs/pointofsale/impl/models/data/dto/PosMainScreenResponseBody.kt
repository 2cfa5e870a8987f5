/*
 * Holds two widget lists that Jackson reads from the "buttons" and "requests" keys, and makes them
 * Parcelable. writeToParcel and the private Parcel constructor must handle the fields in the same
 * order.
 */
package ru.melrano.mobile.feature.efs.pointofsale.impl.models.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

public data class PosMainScreenResponseBody @JsonCreator constructor(
    @JsonProperty("buttons")
    val buttons: List<PosMainScreenWidget>,
    @JsonProperty("requests")
    val requests: List<PosMainScreenWidget>,
) : Parcelable {

    // Each list is read as its size followed by the widgets themselves, with no null markers.
    private constructor(parcelSource: Parcel) : this(
        buttons = parcelSource.run {
            // List(readInt()) calls the creator once per index, in order. A count of 0 gives an
            // empty list. A wrong count shifts every later read.
            List(readInt()) { PosMainScreenWidget.CREATOR.createFromParcel(this) }
        },
        requests = parcelSource.run {
            List(readInt()) { PosMainScreenWidget.CREATOR.createFromParcel(this) }
        },
    )

    override fun describeContents()
        = 0

    /**
     * Buttons are written before requests because the Parcel constructor reads them in that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with (dest) {
        writeInt(buttons.size)
        buttons.forEach { button -> button.writeToParcel(this, flags) }
        writeInt(requests.size)
        requests.forEach { request -> request.writeToParcel(this, flags) }
    }
    
    public class ResponseBodyCreator : Parcelable.Creator<PosMainScreenResponseBody> {
        override fun createFromParcel(parcelSource: Parcel)
         = PosMainScreenResponseBody(parcelSource = parcelSource)
    
        override fun newArray(size: Int)
         = arrayOfNulls<PosMainScreenResponseBody?>(size = size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PosMainScreenResponseBody> = ResponseBodyCreator()
    }
}
