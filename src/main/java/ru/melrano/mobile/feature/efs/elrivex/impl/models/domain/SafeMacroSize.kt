package ru.melrano.mobile.feature.efs.elrivex.impl.models.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Макроразмер сейфа с тарифными линейками
 *
 * @param macroSizeCode код макроразмера
 * @param name  описание макроразмера
 * @param description описание
 * @param sizes список поддерживаемых размеров
 * @param tariffs список тарифных линеек
 */
@Parcelize
data class SafeMacroSize(
    val macroSizeCode: String,
    val name: String,
    val description: String,
    val sizes: ArrayList<SafeSize>,
    val tariffs: ArrayList<SafeTariff>,
    val isAuto: Boolean,
) : Parcelable
