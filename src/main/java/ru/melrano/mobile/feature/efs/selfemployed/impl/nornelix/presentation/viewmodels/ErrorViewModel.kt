package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels

import blocks.BlockViewModel

/**
 * [BlockViewModel] для макета ошибки
 *
 * @param textError текст ошибки
 */
internal class ErrorViewModel(@JvmField val errorText: String) : BlockViewModel() {
    /**
     * Same view type 67 as the other blocks in this package.
     */
    override fun getViewType(): Int = 67
}
