package ru.melrano.mobile.feature.efs.elrivex.impl.models.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Скидка
 *
 * @param name описание
 * @param amount сумма
 */
@Parcelize
data class SafeDiscount(
    val name: String,
    val amount: Int
) : Parcelable
