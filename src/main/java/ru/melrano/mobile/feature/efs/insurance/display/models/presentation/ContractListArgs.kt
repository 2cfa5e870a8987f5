package ru.melrano.mobile.feature.efs.insurance.display.models.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * ПРЕДСТАВЛЕНИЕ (VB/VM)
 *
 * Параметры для фильтрации списка страховых договоров.
 *
 * @property contractTags Теги договоров
 * @property contractIds Идентификаторы договоров
 * @property daysBeforeEnd Количество дней до окончания срока действия договора
 * @property daysAfterEnd Количество дней после окончания срока действия договора
 *
 */
@Parcelize
data class ContractListArgs(
    val contractTags: List<String>? = null,
    val contractIds: List<String>? = null,
    val daysBeforeEnd: Int? = null,
    val daysAfterEnd: Int? = null,
) : Parcelable
