/*
 * Parcelable item in the activity list, optionally linked to a parent item of the same type. A
 * parent is written inline, recursively, after a 0/1 flag. CREATOR reads the fields back in
 * exactly the same order.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.core.workflow.widget.activities.v2

import android.os.Parcel
import android.os.Parcelable

internal data class OblaDexV2WidgetItemModel(
    val value: String,
    val title: String,
    val parent: OblaDexV2WidgetItemModel? = null,
    val isExpanded: Boolean = false,
) : Parcelable {

    /**
     * Writes value, title, parent flag, the parent's fields, then isExpanded. For example, a child
     * with one root parent writes v, t, 1, pv, pt, 0, pExpanded, expanded.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        with(dest) {
            writeString(value)
            writeString(title)
            if (parent == null) {
                writeInt(0)
            } else {
                writeInt(1)
                parent.writeToParcel(this, flags)
            }
            writeInt(if (isExpanded) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OblaDexV2WidgetItemModel> = object : Parcelable.Creator<OblaDexV2WidgetItemModel> {
            override fun createFromParcel(parcel: Parcel): OblaDexV2WidgetItemModel {
                return OblaDexV2WidgetItemModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<OblaDexV2WidgetItemModel?> {
                // Returns an array of nulls to be filled by the caller.
                return arrayOfNulls(size)
            }
        }
    }
}
