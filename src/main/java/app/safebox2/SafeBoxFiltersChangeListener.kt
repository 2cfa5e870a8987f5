/*
 * When a size button changes, emits the current content's details screen on the size filter view
 * model. content must be set first, or the lateinit access throws.
 */
package app.safebox2

import buttons.ButtonFieldViewModel
import listeners.ItemClickListener

class SafeBoxFiltersChangeListener(
    val safeBoxesScreenDetailsViewModel: SafeBoxSizeFilterViewModel
) : ItemClickListener<ButtonFieldViewModel> {

    override fun onItemChanged(adapterItem: ButtonFieldViewModel) {
        safeBoxesScreenDetailsViewModel.detailsScreenEvents.value =
            safeBoxesScreenDetailsViewModel.content.detailsScreen
    }
}
