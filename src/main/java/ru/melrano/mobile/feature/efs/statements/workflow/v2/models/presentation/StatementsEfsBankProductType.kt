/*
 * Describes a bank product type and parcels it so StatementsEfsBankProduct can embed it inline.
 * Parcel order is name, id, title, order, isShowNumber, and the constructor, hashCode and toString
 * all follow that order.
 */
package ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation

import android.os.Parcel
import android.os.Parcelable

public data class StatementsEfsBankProductType(
    @JvmField val id: Int,
    @JvmField val order: Int,
    @JvmField val isShowNumber: Boolean,
    @JvmField val name: String,
    @JvmField val title: String,
) : Parcelable {
    /**
     * Named arguments let the read order differ from the parameter order. Strings read with !!
     * throw if null was stored.
     */
    private constructor(parcel: Parcel) : this(
        name = parcel.readString()!!,
        id = parcel.readInt(),
        title = parcel.readString()!!,
        order = parcel.readInt(),
        isShowNumber = parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeInt(order)
        dest.writeInt(if (isShowNumber) 1 else 0)
    }

    override fun describeContents(): Int = 0

    // Порядок полей отличается от порядка параметров конструктора.
    override fun hashCode(): Int {
        // Uses the same five properties as the generated equals, so equal instances still hash
        // alike. Each step multiplies by 31 and adds the next hash: for example, a name hash of 2
        // and an id of 3 give 2*31+3 = 65 before title is added.
        var result = name.hashCode()
        result = result * 31 + id.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + order.hashCode()
        result = result * 31 + isShowNumber.hashCode()
        return result
    }

    override fun toString(): String =
        "StatementsEfsBankProductType(name=$name, id=$id, title=$title, order=$order, isShowNumber=$isShowNumber)"

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<StatementsEfsBankProductType> = object :
                Parcelable.Creator<StatementsEfsBankProductType> {
            override fun createFromParcel(parcel: Parcel): StatementsEfsBankProductType = StatementsEfsBankProductType(parcel)
            override fun newArray(size: Int): Array<StatementsEfsBankProductType?> = arrayOfNulls(size)
        }
    }
}
