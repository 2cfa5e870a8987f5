package listitems

import fields.ChipsFieldViewModel
import listeners.ItemResultListener

/** A safe box size of the filters (v2), a check row; checking or unchecking it goes to [clickListener]. */
class SafeBoxSizeFilterItem(
    val id: String,
    val title: String,
    val dividerVisibility: Int,
    var isChecked: Boolean,
    val clickListener: ItemResultListener<ChipsFieldViewModel>,
    val subtitle: String,
) : ChipsFieldViewModel()
