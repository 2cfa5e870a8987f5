package ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.lorrorex

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

/**
 * Every field has a default, so an empty model has an empty title and id and no subtitle, button or icon.
 */
data class StatementsLorroRexModel(
    @JvmField val title: String = "",
    @JvmField val subtitle: String? = null,
    @JvmField val buttonText: String? = null,
    @DrawableRes
    @JvmField val icon: Int? = null,
    /** The widget's key for the item (its field's or reference's title); not carried in the parcel. */
    @JvmField val id: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(subtitle)
            writeString(buttonText)
            // presence flag, followed by the value when present
            if (icon == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(icon)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StatementsLorroRexModel> {

            override fun createFromParcel(parcel: Parcel): StatementsLorroRexModel =
                StatementsLorroRexModel(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )

            override fun newArray(size: Int): Array<StatementsLorroRexModel?> =
                arrayOfNulls(size)
        }
    }
}
