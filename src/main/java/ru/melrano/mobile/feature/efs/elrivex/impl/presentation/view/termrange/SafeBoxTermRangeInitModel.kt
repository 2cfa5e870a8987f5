/*
 * Groups titles, day bounds with their display texts, a starting day count and chips into one
 * immutable value with data-class equality and copy.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.presentation.view.termrange

import ru.melrano.mobile.feature.efs.elrivex.impl.models.domain.TermRangeChip

internal data class SafeBoxTermRangeInitModel(
    val widgetTitle: String,
    val title: String,
    val minDays: Int,
    val maxDays: Int,
    val minValueText: String,
    val maxValueText: String,
    val startDays: Int,
    val chips: List<TermRangeChip>
)
