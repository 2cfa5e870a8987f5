/*
 * Reacts to size chip results and to a boolean signal. first and second take different types per
 * entry point: a size filter view model and a size item for onItemResult, and a size filter holder
 * and an action panel for accept. Passing the other pair makes the casts throw ClassCastException.
 */
package app.safebox2

import consumers.ValueConsumer
import fields.ChipsFieldViewModel
import listeners.ItemResultListener
import panels.ActionPanel
import ru.melrano.mobile.feature.efs.safebox.impl.models.domain.SafeBoxFilters
import sizefilter.SizeFilterHolder
import textutils.TextUtils

class SafeBoxSizeSelectionHandler(
    val first: Any,
    val second: Any
) : ItemResultListener<ChipsFieldViewModel>, ValueConsumer<Boolean> {

    override fun onItemResult(item: ChipsFieldViewModel, selected: Boolean) {
        val viewModel = first as SafeBoxSizeFilterViewModel
        val sizeItem = second as SafeBoxFilters.SafeBoxSizeItem
        val selectedSizes = viewModel.selectedSizes
        val sizeId = sizeItem.id
        if (selected) {
            selectedSizes.add(sizeId)
            // Only selections are tracked, with the ids joined without a separator in pick order.
            // Picking "S" then "M" sends "SM" and "M".
            viewModel.analyticsPlugin.trackSizesSelected(
                selectedSizes.joinToString(separator = ""),
                sizeId
            )
        } else {
            selectedSizes.remove(sizeId)
        }

        viewModel._applyEnabledLive.value = selectedSizes.isNotEmpty()
    }

    override fun accept(value: Boolean) {
        val holder = first as SizeFilterHolder
        val items = holder.items

        // The passed value is unused. An empty item list counts as filled, so the select-all box
        // is checked and the panel is hidden.
        val hasFilledItem = items.isEmpty() || items.any {
                TextUtils.isFilled(it.selectedValue())
            }

        holder.selectAllView.setChecked(hasFilledItem)

        val panel = second as ActionPanel
        if (hasFilledItem) panel.hide() else panel.show()
    }
}
