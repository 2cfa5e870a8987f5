package sectionmodel

import ru.sber.nova.composecore.utils.segment.Image
import tipsmodel.TipItem

/**
 * A row of a section list, keyed for the lazy list by [key]: its left and right texts, subtitle,
 * optional icon with its tint attribute, and whether its value is still loading. A click reports
 * the row by [key] as its id.
 */
open class SectionItem @JvmOverloads constructor(
    val key: String,
    val leftText: String? = null,
    val rightText: String? = null,
    val subTitle: String? = null,
    val icon: Image? = null,
    val iconTint: Int = 0,
    val isLoading: Boolean = false,
) : TipItem(key)
