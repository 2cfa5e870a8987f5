package listblocks

import blocks.BlockViewModel

/**
 * A cell of a tariff list: the tariff's [value] (the price) over its [subValue] (a condition such
 * as the minimum amount), under its [title] (the period it applies to); an optional icon with its
 * tint and a click action; [chevronVisibility] is a View visibility; [contentDescription] is what
 * accessibility reads for the whole cell.
 */
class TariffCellViewModel(
    val value: String,
    val subValue: String,
    val title: String,
    val iconRes: Int?,
    val iconTint: Int?,
    val onClick: Runnable?,
    val chevronVisibility: Int,
    val contentDescription: String,
    val style: Int,
    val tag: Any?,
) : BlockViewModel()
