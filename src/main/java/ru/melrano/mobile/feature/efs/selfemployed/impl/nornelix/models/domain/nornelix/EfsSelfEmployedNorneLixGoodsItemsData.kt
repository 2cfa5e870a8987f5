/*
 * Holds what a goods entry dialog needs: titles, the name, cost and count fields, optional button
 * messages, and an optional position and id. writeToParcel emits the fields in a fixed sequence,
 * and GoodsItemsDataCreator consumes them in that same sequence, handing nested objects to their
 * own writeToParcel and CREATOR. Each nullable value is prefixed by an int flag, 1 for present and
 * 0 for null, so the reader knows whether a value follows.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.domain.nornelix

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

internal data class EfsSelfEmployedNorneLixGoodsItemsData(
    val position: Int?,
    val dialogTitle: String,
    val buttonTitle: String,
    val goodsName: EfsSelfEmployedNorneLixGoodsName,
    val goodsCost: EfsSelfEmployedNorneLixGoodsItem,
    val goodsCount: EfsSelfEmployedNorneLixGoodsItem,
    val buttonMessages: ArrayList<EfsSelfEmployedNorneLixMessages>?,
    val id: Long?,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, i: Int) {
        // Writes the flag, then the value: a position of 3 writes 1, 3, while a null position
        // writes only 0.
        position?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(dialogTitle)
        dest.writeString(buttonTitle)
        // Nested items are written inline with no length prefix, so their own read order must
        // match exactly for every field after them to line up.
        goodsName.writeToParcel(dest, i)
        goodsCost.writeToParcel(dest, i)
        goodsCount.writeToParcel(dest, i)
        buttonMessages?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (message in it) {
                message.writeToParcel(dest, i)
            }
        } ?: dest.writeInt(0)
        // The id is written last, so it is read last; an id of 42 yields the int 1, then the long
        // 42.
        id?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
    }

    class GoodsItemsDataCreator : Parcelable.Creator<EfsSelfEmployedNorneLixGoodsItemsData> {
        override fun createFromParcel(parcel: Parcel): EfsSelfEmployedNorneLixGoodsItemsData {
            return EfsSelfEmployedNorneLixGoodsItemsData(
                position = parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                },
                dialogTitle = parcel.readString()!!,
                buttonTitle = parcel.readString()!!,
                goodsName = EfsSelfEmployedNorneLixGoodsName.CREATOR.createFromParcel(parcel),
                goodsCost = EfsSelfEmployedNorneLixGoodsItem.CREATOR.createFromParcel(parcel),
                goodsCount = EfsSelfEmployedNorneLixGoodsItem.CREATOR.createFromParcel(parcel),
                buttonMessages = parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        ArrayList<EfsSelfEmployedNorneLixMessages>(size).apply {
                            repeat(size) { add(EfsSelfEmployedNorneLixMessages.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                },
                id = parcel.readInt().let {
                    // This tests for non-zero rather than for equality with 0 as the other flags
                    // do, but both accept the same 0/1 encoding.
                    if (it != 0) {
                        parcel.readLong()
                    } else {
                        null
                    }
                }
            )
        }
        override fun newArray(size: Int): Array<EfsSelfEmployedNorneLixGoodsItemsData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EfsSelfEmployedNorneLixGoodsItemsData> =
            GoodsItemsDataCreator()
    }
}
