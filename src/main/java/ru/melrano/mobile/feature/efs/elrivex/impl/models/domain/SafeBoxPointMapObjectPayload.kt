/*
 * Carries the safe-box data of one bank branch shown as a map point, and passes its localObject up
 * to BankObjectPayload. Equality, hashing and parcelling are written by hand, and each covers the
 * base class state plus the same eleven constructor properties; the selected flag is outside all
 * of them. writeToParcel lets the base class write first and then appends the fields.
 * SafeBoxPointMapObjectPayloadCreator reads them back in exactly that order, so adding, removing
 * or moving a field means changing both methods together.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.models.domain

import android.os.Parcel
import android.os.Parcelable
import ru.melrano.mobile.core.bankobject.adapter.BankObjectPayload
import ru.melrano.mobile.core.bankobject.beans.local.LocalBankObject

/**
 * Описание отделения на карте
 *
 * @param terBank террбанк отделения
 * @param subBranch суббранч отделения
 * @param typeOfOffice тип отделения
 * @param termRangeInfo диапазон доступной аренды
 * @param safeMacroSizes доступные макроразмеры и тарифы
 * @param safeDiscount скидка на сейф
 * @param minPerDaysAmount минимальные затраты на хранение в день
 * @param availableSafesByMacroSize доступные макроразмеры и их количество
 * @param segment сегмент отделения
 */
internal data class SafeBoxPointMapObjectPayload(
    val isClustered: Boolean,
    val terBank: String,
    val subBranch: String,
    val typeOfOffice: String,
    val localObject: LocalBankObject,
    val termRangeInfo: SafeTermRangeInfo,
    val safeMacroSizes: List<SafeMacroSize>,
    val safeDiscount: SafeDiscount,
    val minPerDaysAmount: String,
    val availableSafesByMacroSize: List<SafeAvailableMacroSize>,
    val segment: SafeOfficeSegment
) : BankObjectPayload(localObject) {

    /**
     * Состояние маркера на карте
     */
    var selected: Boolean = false

    override fun describeContents(): Int = 0

    /**
     * Checks base-class state first, then every constructor property; selected is not compared, so
     * the same branch marker is equal whether or not it is selected.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as SafeBoxPointMapObjectPayload

        if (isClustered != other.isClustered) return false
        if (terBank != other.terBank) return false
        if (subBranch != other.subBranch) return false
        if (typeOfOffice != other.typeOfOffice) return false
        if (localObject != other.localObject) return false
        if (termRangeInfo != other.termRangeInfo) return false
        if (safeMacroSizes != other.safeMacroSizes) return false
        if (safeDiscount != other.safeDiscount) return false
        if (minPerDaysAmount != other.minPerDaysAmount) return false
        if (availableSafesByMacroSize != other.availableSafesByMacroSize) return false
        return segment == other.segment
    }

    /**
     * Starts from the base hash and folds in the same properties that equals checks, each step
     * being result = 31 * result + field hash, so equal payloads hash alike; selected is left out
     * here too.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + isClustered.hashCode()
        result = 31 * result + terBank.hashCode()
        result = 31 * result + subBranch.hashCode()
        result = 31 * result + typeOfOffice.hashCode()
        result = 31 * result + localObject.hashCode()
        result = 31 * result + termRangeInfo.hashCode()
        result = 31 * result + safeMacroSizes.hashCode()
        result = 31 * result + safeDiscount.hashCode()
        result = 31 * result + minPerDaysAmount.hashCode()
        result = 31 * result + availableSafesByMacroSize.hashCode()
        result = 31 * result + segment.hashCode()
        return result
    }

    override fun toString(): String {
        return "SafeBoxPointMapObjectPayload(isClustered='$isClustered', terBank='$terBank', subBranch='$subBranch', " +
            "typeOfOffice='$typeOfOffice', localObject=$localObject, termRangeInfo=$termRangeInfo, " +
            "safeMacroSizes=$safeMacroSizes, safeDiscount=$safeDiscount, minPerDaysAmount='$minPerDaysAmount', " +
            "availableSafesByMacroSize=$availableSafesByMacroSize', segment='$segment')"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Must stay first, because the creator begins by reading and discarding what the base
        // class wrote.
        super.writeToParcel(dest, flags)
        with(dest) {
            // Written as one byte: true goes out as 1, and the creator maps any nonzero byte back
            // to true.
            writeByte((if (isClustered) 1 else 0).toByte())
            writeString(terBank)
            writeString(subBranch)
            writeString(typeOfOffice)
            writeParcelable(localObject, flags)
            writeParcelable(termRangeInfo, flags)
            writeList(safeMacroSizes)
            writeParcelable(safeDiscount, flags)
            writeString(minPerDaysAmount)
            writeList(availableSafesByMacroSize)
            writeParcelable(segment, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR = SafeBoxPointMapObjectPayloadCreator()
    }

    internal class SafeBoxPointMapObjectPayloadCreator : Parcelable.Creator<SafeBoxPointMapObjectPayload> {

        /**
         * Skips the object the base class wrote, keeping reads aligned with writeToParcel;
         * localObject is then read again from its own slot.
         */
        override fun createFromParcel(source: Parcel) = with(source) {
            // объект, записанный базовым классом
            readParcelable<LocalBankObject>(LocalBankObject::class.java.classLoader)
            // checkNotNull turns a null read, as from a parcel with another layout, into an
            // IllegalStateException. selected is not parcelled, so each rebuilt payload starts
            // unselected.
            SafeBoxPointMapObjectPayload(
                readByte().toInt() != 0,
                checkNotNull(readString()),
                checkNotNull(readString()),
                checkNotNull(readString()),
                checkNotNull(readParcelable(LocalBankObject::class.java.classLoader)),
                checkNotNull(readParcelable(SafeTermRangeInfo::class.java.classLoader)),
                mutableListOf<SafeMacroSize>().also { readList(it, SafeMacroSize::class.java.classLoader) }
                    .toList(),
                checkNotNull(readParcelable(SafeDiscount::class.java.classLoader)),
                checkNotNull(readString()),
                mutableListOf<SafeAvailableMacroSize>().also {
                    // Both lists are filled into a mutable buffer via readList with the element
                    // class loader, then copied with toList.
                    readList(
                        it,
                        SafeAvailableMacroSize::class.java.classLoader
                    )
                }.toList(),
                checkNotNull(readParcelable(SafeOfficeSegment::class.java.classLoader))
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<SafeBoxPointMapObjectPayload>(size)
    }
}
