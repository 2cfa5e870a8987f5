package ru.melrano.mobile.feature.efs.elrivex.impl.models.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Доступные к аренде размеры и их количество
 */
@Parcelize
data class SafeAvailableMacroSize(
    /**
     * Код макроразмера
     */
    val macroSizeCode: String,
    /**
     *  Описание макроразмера
     */
    val name: String,
    /**
     * Количество в отделении
     */
    val count: Int
) : Parcelable
