package sizeitem

import fields.ChipsFieldViewModel
import listeners.ItemResultListener

/**
 * A safe box size of the filters, shown as a selectable row: its title and description, its
 * divider's visibility and whether it starts selected. Selecting or unselecting it goes to
 * [listener]. [mask] marks the arguments that were left at their defaults.
 */
class SizeItemModel(
    val title: String,
    val description: String?,
    val icon: Any?,
    val contentDescription: String?,
    val dividerVisibility: Int,
    var selected: Boolean,
    val disabled: Boolean,
    val hint: String?,
    val tag: Any?,
    val maxLines: Int,
    val listener: ItemResultListener<ChipsFieldViewModel>?,
    val mask: Int,
) : ChipsFieldViewModel()
