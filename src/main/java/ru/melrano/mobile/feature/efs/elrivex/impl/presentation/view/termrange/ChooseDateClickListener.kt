/*
 * Single-method callback that receives the allowed date bounds and the current selection when a
 * custom date is requested.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.presentation.view.termrange

import java.util.Date

internal fun interface ChooseDateClickListener {

    fun onClick(params: ChooseDateParams)

    data class ChooseDateParams(
        val minDate: Date,
        val maxDate: Date,
        val selectedDate: Date
    )
}
