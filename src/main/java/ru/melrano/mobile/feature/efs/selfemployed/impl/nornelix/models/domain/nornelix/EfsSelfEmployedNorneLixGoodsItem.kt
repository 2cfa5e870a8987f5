/*
 * Describes one goods input field (hint, default value and optional validators) and flattens it
 * into a Parcel so it can be nested inside other parcelable goods models. The nullable validator
 * list is encoded as a presence flag, then a count, then each validator in order. GoodsItemCreator
 * reads the same sequence back, so both sides must change together.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.domain.nornelix

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

internal data class EfsSelfEmployedNorneLixGoodsItem(
    val hint: String,
    val defaultValue: String,
    val efsValidators: List<EfsSelfEmployedNorneLixValidator>?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, i: Int) {
        dest.writeString(hint)
        dest.writeString(defaultValue)
        val validators = efsValidators
        // A 0 flag marks a null list, so null and an empty list (written as 1, 0) stay distinct
        // after a round trip.
        if (validators == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(validators.size)
            for (validator in validators) {
                validator.writeToParcel(dest, i)
            }
        }
    }

    class GoodsItemCreator : Parcelable.Creator<EfsSelfEmployedNorneLixGoodsItem> {
        override fun createFromParcel(parcel: Parcel): EfsSelfEmployedNorneLixGoodsItem {
            return EfsSelfEmployedNorneLixGoodsItem(
                hint = parcel.readString()!!,
                defaultValue = parcel.readString()!!,
                efsValidators = parcel.readInt().let {
                    // The size is read only after a non-zero flag; otherwise those bytes belong to
                    // whatever follows in the parcel.
                    if (it == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        ArrayList<EfsSelfEmployedNorneLixValidator>(size).apply {
                            repeat(size) { add(EfsSelfEmployedNorneLixValidator.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                }
            )
        }
        override fun newArray(size: Int): Array<EfsSelfEmployedNorneLixGoodsItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EfsSelfEmployedNorneLixGoodsItem> =
            GoodsItemCreator()
    }
}
