package app.safebox2

import android.view.View
import blocks.BlockViewModel
import fields.ExpandableFieldViewModel
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.models.SafeBoxFaqModel

/**
 * The tap on an FAQ question of [viewModel]'s list [items]: a closed question opens (its answer
 * shows under it), an opened one closes; the view model's list then shows the change.
 */
class FaqItemClickHandler(
    private val viewModel: SafeBoxFaqViewModel,
    private val items: ArrayList<BlockViewModel>,
    private val model: SafeBoxFaqModel,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val index = items.indexOfFirst { it is ExpandableFieldViewModel && it.tap === this }
        if (index < 0) return
        val wasExpanded = (items[index] as ExpandableFieldViewModel).expanded.value == true
        items[index] = viewModel.createFaqItem(items, model, !wasExpanded)
        if (wasExpanded) {
            items.removeAt(index + 1)
        } else {
            items.add(index + 1, FaqItemViewModel(model.subtitle))
        }
        viewModel.itemsState.value = items.toList()
    }
}
