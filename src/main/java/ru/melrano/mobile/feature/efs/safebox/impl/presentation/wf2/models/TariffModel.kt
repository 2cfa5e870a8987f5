/*
 * Holds one tariff range and its prices, and parcels itself by hand. writeToParcel writes both
 * BigDecimal amounts as Serializable and then the two range bounds as ints, and TariffModelCreator
 * reads them back in the same order.
 */
package ru.melrano.mobile.feature.efs.safebox.impl.presentation.wf2.models

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * Информация о тарифной линейке
 *
 * @param amountPerDay сколько стоит хранение за день
 * @param minAmount минимальная стоимость хранения
 * @param minValue минимальное значение диапазона
 * @param maxValue максимальное значение диапазона
 */
internal data class TariffModel(
    @JvmField val amountPerDay: BigDecimal,
    @JvmField val minAmount: BigDecimal,
    @JvmField val minValue: Int,
    @JvmField val maxValue: Int,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TariffModel> = TariffModelCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeSerializable(amountPerDay)
            writeSerializable(minAmount)
            writeInt(minValue)
            writeInt(maxValue)
        }
    }

    internal class TariffModelCreator : Parcelable.Creator<TariffModel> {

        override fun createFromParcel(parcel: Parcel): TariffModel {
            // The casts assume the first two values are BigDecimal, so a parcel laid out
            // differently fails here with a cast exception instead of yielding a model.
            return TariffModel(
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TariffModel?> {
            return arrayOfNulls(size)
        }
    }
}
