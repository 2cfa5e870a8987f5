package ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.selectproduct

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Модель выбора продукта/целевого продукта
 * @param products лист продуктов
 */
@Parcelize
data class SelectProductScreenModel(
    val products: ArrayList<SelectProductItemModel>
) : Parcelable
