package ru.melrano.mobile.feature.efs.safebox.impl.models.domain

import android.os.Parcel
import android.os.Parcelable
import clusters.ClusterGroup

/**
 * Модель данных для фильтров (v2)
 */
data class SafeBoxFiltersV2(
    /**
     * Заголовок экрана
     */
    val screenTitle: String,
    /**
     * Суррогат картинки
     */
    val headerImage: String,
    /**
     * Заголовок у hint'a размеров
     */
    val sizeHintTitle: String,
    /**
     * Текст у hint'a размеров
     */
    val sizeHintSubtitle: String,
    /**
     * Текст кнопки у hint'a размеров
     */
    val sizeHintButton: String,
    /**
     * Прочекана ли галка по умолчанию
     */
    val sizesChecked: Boolean,
    /**
     * Список размеров ячейки
     */
    val sizeList: ArrayList<SafeBoxSizeItem>,
    /**
     * Модель данных о предпочитаемых размерах ячейки
     */
    val detailsScreen: SafeBoxFilters.DetailsScreen,
    /**
     * Заголовок
     */
    val termRangeHeader: String,
    /**
     * Подсказка
     */
    val termRangeHint: String,
    /**
     * Предпочительные сроки аренды
     */
    val termRangeChips: ArrayList<TermRangeChipV2>,
    /**
     * Текст кнопки
     */
    val buttonTitle: String,
    /**
     * Уровни для кластеров
     */
    val levels: ClusterGroup,
) : Parcelable {

    /**
     * Field order here is the wire format that SafeBoxFiltersV2Creator reads back. Reorder both
     * together or neither.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(screenTitle)
        writeString(headerImage)
        writeString(sizeHintTitle)
        writeString(sizeHintSubtitle)
        writeString(sizeHintButton)
        // Parcel is written with an int, 1 or 0, read back as nonzero.
        writeInt(if (sizesChecked) 1 else 0)
        // Size is written before the items so the reader knows how many to parse.
        writeInt(sizeList.size)
        sizeList.forEach { it.writeToParcel(dest, flags) }
        // Written inline with no size prefix; the reader relies on DetailsScreen.CREATOR reading
        // back the same fields.
        detailsScreen.writeToParcel(dest, flags)
        writeString(termRangeHeader)
        writeString(termRangeHint)
        writeInt(termRangeChips.size)
        termRangeChips.forEach { it.writeToParcel(dest, flags) }
        writeString(buttonTitle)
        writeSerializable(levels)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SafeBoxFiltersV2> = SafeBoxFiltersV2Creator()
    }

    /**
     * Компонент для выбора размеров ячейки
     */
    data class SafeBoxSizeItem(
        /**
         * Сокращённое название размеров
         */
        val title: String,
        /**
         * Подзаголовок
         */
        val subtitle: String,
        /**
         * Адрес
         */
        val address: String,
        /**
         * Цена аренды
         */
        val price: String
    ) : Parcelable {

        /**
         * Order title, subtitle, address, price must match SafeBoxSizeItemCreator.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(title)
            writeString(subtitle)
            writeString(address)
            writeString(price)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = SafeBoxSizeItemCreator()
        }
    }
}
