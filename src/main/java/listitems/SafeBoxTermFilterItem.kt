package listitems

import fields.ActionButtonFieldViewModel
import listeners.ItemClickListener

/** The hint of the safe box filters (v2): its title, subtitle and button; a tap on the button goes to [hintClickListener]. */
class SafeBoxTermFilterItem(
    val title: String,
    val hintSubtitle: String,
    val hintButtonText: String,
    val hintClickListener: ItemClickListener<ActionButtonFieldViewModel>,
) : ActionButtonFieldViewModel()
