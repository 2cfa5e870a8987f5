/*
 * Models one selectable term row: a term, its texts and whether it is selected, passed as a
 * Parcelable. withSelected makes a copy with a different selection flag instead of changing an
 * instance, because every property is val.
 */
package ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.workflow.widget.terms.list

import BuilderAppender.StringBuilderUtils

import common.HashCombiner

import android.os.Parcel
import android.os.Parcelable

class PosTermModel(
    @JvmField val term: String,
    @JvmField val title: String,
    @JvmField val titleContentDescription: String,
    @JvmField val subtitle: String,
    @JvmField val isSelected: Boolean
) : Parcelable {


    /**
     * Two models are equal only if all five properties match, so the same term with a different
     * isSelected counts as a different value.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true

        if (obj !is PosTermModel) return false

        if (term != obj.term) return false

        if (title != obj.title) return false

        if (titleContentDescription != obj.titleContentDescription) return false

        if (subtitle != obj.subtitle) return false

        return if (isSelected != obj.isSelected) false else true
    }

    /**
     * Starts from term times 31, folds in the three strings through HashCombiner.combine, then
     * adds the Boolean hash (1231 for true, 1237 for false).
     */
    override fun hashCode(): Int {
        var result = term.hashCode() * 31

        result = HashCombiner.combine(result, 31, title)
        result = HashCombiner.combine(result, 31, titleContentDescription)
        result = HashCombiner.combine(result, 31, subtitle)

        return isSelected.hashCode() + result
    }

    override fun toString(): String {
        return StringBuilderUtils.appendAndClose(
            StringBuilder("PosTermModel(term=").append(term).append(", title=").append(title)
                .append(", titleContentDescription=").append(titleContentDescription).append(", subtitle=")
                .append(subtitle).append(", isSelected="),
            isSelected, ")"
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * isSelected has no direct write here and is stored as an int, 1 for true and 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(term)
        parcel.writeString(title)
        parcel.writeString(titleContentDescription)
        parcel.writeString(subtitle)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    class PosTermModelCreator : Parcelable.Creator<PosTermModel> {
        override fun createFromParcel(parcel: Parcel): PosTermModel {
            // Reads the four strings in write order; any nonzero int becomes true, so 0 gives
            // false and 1 gives true.
            return PosTermModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(i: Int): Array<PosTermModel?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PosTermModel> = PosTermModelCreator()

        /**
         * Copies the four text properties from posTermModel and takes only isSelected from the
         * argument; the source model is left unchanged.
         */
        @JvmStatic
        fun withSelected(posTermModel: PosTermModel, isSelected: Boolean): PosTermModel {
            return PosTermModel(
                posTermModel.term,
                posTermModel.title,
                posTermModel.titleContentDescription,
                posTermModel.subtitle,
                isSelected
            )
        }
    }
}
