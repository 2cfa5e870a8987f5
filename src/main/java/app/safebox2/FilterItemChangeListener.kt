/*
 * On any action button change, emits the term filter content's details screen through
 * detailsScreenEvents. content must already be assigned, or reading it throws.
 */
package app.safebox2

import fields.ActionButtonFieldViewModel
import listeners.ItemClickListener

class FilterItemChangeListener(
    val safeBoxFilterViewModel: SafeBoxTermFilterViewModel
) : ItemClickListener<ActionButtonFieldViewModel> {

    override fun onItemChanged(adapterItem: ActionButtonFieldViewModel) {
        safeBoxFilterViewModel.detailsScreenEvents.value =
            safeBoxFilterViewModel.content.detailsScreen
    }
}
