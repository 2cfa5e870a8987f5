package imagerestart

import app.expenses.compose.ExpenseImageSection
import app.expenses.model.ExpenseUiModels
import androidx.compose.ui.Modifier
import g4.j_2

/**
 * What the restart scope of an expense image runs: the image section again with the data and
 * modifier it was drawn with (which = 2 is ExpenseImageSection), with its changed flags.
 */
class ImageRestartLambda(
    private val changed: Int,
    private val data: Any?,
    private val modifier: Modifier,
    private val which: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        when (which) {
            2 -> ExpenseImageSection(data as ExpenseUiModels.Image, modifier, composer as j_2, changed or 1)
        }
        return Unit
    }
}
