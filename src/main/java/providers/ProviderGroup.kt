package providers

import app.safebox2.SafeBoxFaqViewModel
import blocks.BlockViewModel

/**
 * The minified group of the view models' lazy item builders, picked by [kind]: 7 builds the FAQ
 * list of a [SafeBoxFaqViewModel] (each question closed) and shows it in the view model's list.
 */
class ProviderGroup(private val owner: Any, private val kind: Int) : () -> List<BlockViewModel> {

    override fun invoke(): List<BlockViewModel> = when (kind) {
        7 -> {
            val viewModel = owner as SafeBoxFaqViewModel
            val items = ArrayList<BlockViewModel>()
            viewModel.faqList.forEach { items.add(viewModel.createFaqItem(items, it, false)) }
            viewModel.itemsState.value = items.toList()
            items
        }
        else -> throw IllegalArgumentException("No item builder of kind $kind")
    }
}
