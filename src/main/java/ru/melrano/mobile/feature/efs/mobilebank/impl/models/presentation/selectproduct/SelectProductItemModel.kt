package ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.selectproduct

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import product.ProductType

/**
 * Sealed интерфейс с вариациями элементов списка продуктов
 */
sealed interface SelectProductItemModel : Parcelable {

    /**
     * Целевой продукт
     * @param iconId иконка продукта
     * @param text текст продукта
     * @param contentDescription описание иконки
     * @param dividerVisible признак необходимости отображения разделителя элемента списка
     */
    @Parcelize
    data class TargetProductModel(
        val iconId: Int,
        val text: String,
        val contentDescription: String,
        val dividerVisible: Boolean
    ) : SelectProductItemModel

    /**
     * Legacy продукт
     * @param id идентификатор продукта
     * @param iconId иконка продукта
     * @param text текст продукта
     * @param contentDescription описание иконки
     * @param type тип продукта
     * @param dividerVisible признак необходимости отображения разделителя элемента списка
     */
    @Parcelize
    data class LegacyProductModel(
        val id: Long,
        val iconId: Int,
        val text: String,
        val contentDescription: String,
        val type: ProductType,
        val dividerVisible: Boolean
    ) : SelectProductItemModel

    /**
     * Заголовок секции или списка
     * @param title текст заголовка
     */
    @Parcelize
    data class TitleModel(
        val title: String
    ) : SelectProductItemModel
}
