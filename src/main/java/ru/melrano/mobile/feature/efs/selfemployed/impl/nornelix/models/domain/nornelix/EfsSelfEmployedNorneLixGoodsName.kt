/*
 * Models a goods name field: a base input item, optional replacements and a list of suggestion
 * pairs, all flattened into one Parcel. The item goes first through its own writeToParcel.
 * Replacements use a presence flag and a count, while suggests use only a count because that list
 * is non-null. GoodsNameCreator reads everything back in the same order.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.domain.nornelix

import android.os.Parcel
import android.os.Parcelable
import kotlin.Pair
import java.util.ArrayList

internal data class EfsSelfEmployedNorneLixGoodsName(
    val item: EfsSelfEmployedNorneLixGoodsItem,
    val replacements: List<EfsSelfEmployedNorneLixReplacement>?,
    val suggests: List<Pair<String, String>>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, i: Int) {
        item.writeToParcel(dest, i)
        val replacementList = replacements
        if (replacementList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(replacementList.size)
            for (replacement in replacementList) {
                replacement.writeToParcel(dest, i)
            }
        }
        // There is no presence flag here: an empty suggests list writes just 0 and reads back as
        // an empty list.
        dest.writeInt(suggests.size)
        for (suggest in suggests) {
            // Each kotlin.Pair is written with Java serialization, which Pair supports because it
            // implements Serializable.
            dest.writeSerializable(suggest)
        }
    }

    class GoodsNameCreator : Parcelable.Creator<EfsSelfEmployedNorneLixGoodsName> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): EfsSelfEmployedNorneLixGoodsName {
            return EfsSelfEmployedNorneLixGoodsName(
                item = EfsSelfEmployedNorneLixGoodsItem.CREATOR.createFromParcel(parcel),
                replacements = parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        ArrayList<EfsSelfEmployedNorneLixReplacement>(size).apply {
                            repeat(size) { add(EfsSelfEmployedNorneLixReplacement.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                },
                suggests = parcel.readInt().let {
                    ArrayList<Pair<String, String>>(it).apply {
                        // The unchecked cast assumes each serialized object is a Pair of Strings;
                        // the generic types are not checked at runtime.
                        repeat(it) { add(parcel.readSerializable() as Pair<String, String>) }
                    }
                }
            )
        }
        override fun newArray(size: Int): Array<EfsSelfEmployedNorneLixGoodsName?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EfsSelfEmployedNorneLixGoodsName> = GoodsNameCreator()
    }
}
