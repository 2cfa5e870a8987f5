package safeboxviewmodels

import app.safebox2.SafeBoxTermFilterViewModel
import fields.ChipsFieldViewModel
import listeners.ItemResultListener
import ru.melrano.mobile.feature.efs.safebox.impl.models.domain.SafeBoxFiltersV2

/** Adds or removes [size] from the chosen sizes; clearing is enabled while any size is chosen. */
class SafeBoxSizeClickListener(
    private val viewModel: SafeBoxTermFilterViewModel,
    private val size: SafeBoxFiltersV2.SafeBoxSizeItem,
) : ItemResultListener<ChipsFieldViewModel> {

    override fun onItemResult(item: ChipsFieldViewModel, selected: Boolean) {
        if (selected) viewModel.selectedSizes.add(size.title) else viewModel.selectedSizes.remove(size.title)
        viewModel._clearEnabledLive.value = viewModel.selectedSizes.isNotEmpty()
    }
}
