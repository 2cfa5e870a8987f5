package initializers

import android.view.View
import app.safebox2.SafeBoxPdfViewModel
import blocks.BlockViewModel
import fields.TextFieldViewModel

/**
 * The minified group of the view models' lazy item builders, picked by [kind]: 11 builds the
 * document list of a [SafeBoxPdfViewModel] (a line per document, whose tap asks to open it) and
 * shows it in the view model's list.
 */
class InitializerGroup(private val owner: Any, private val kind: Int) : () -> List<BlockViewModel> {

    override fun invoke(): List<BlockViewModel> = when (kind) {
        11 -> {
            val viewModel = owner as SafeBoxPdfViewModel
            val documents = viewModel.pdfSectionList
            val items = documents.mapIndexed { index, document ->
                TextFieldViewModel(
                    title = document.title,
                    dividerVisibility = if (index == documents.lastIndex) View.GONE else View.VISIBLE,
                    onClick = { viewModel.pdfModelLiveData.value = document },
                )
            }
            viewModel.sectionItems.value = items
            items
        }
        else -> throw IllegalArgumentException("No item builder of kind $kind")
    }
}
