/*
 * Bundles one of several UI callbacks into a single no-argument function, keeping up to three
 * untyped values whose meaning depends on kind. invoke casts first, second and third back to the
 * types its branch reads, so each caller must pass them in exactly that order or the cast fails
 * when the callback runs.
 */
package app.expenses.compose

import android.content.Context
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import details.DetailsViewModel
import entries.Entry
import events.ScreenEvent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import screen.ScreenViewModel
import selection.SelectionAction
import selection.SelectionOptions
import sheet.SheetController

// One callback class shared by several call sites; [kind] selects the action.
class DeferredAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : () -> Unit {

    /**
     * Puts option first, value second and the callback third, which is the order kind 1 reads them
     * in.
     */
    constructor(
        onAction: (SelectionAction) -> Unit,
        option: SelectionOptions.Option,
        value: String,
    ) : this(option, value, onAction, 1)

    override fun invoke() {
        when (kind) {
            0 -> {
                // hide the keyboard, drop focus and clear the text
                (first as SoftwareKeyboardController?)?.hide()
                (second as FocusManager).clearFocus(false)
                (third as (String) -> Unit).invoke("")
            }
            1 -> {
                val action = SelectionAction.Choose((first as SelectionOptions.Option).id, second as String)
                (third as (SelectionAction) -> Unit).invoke(action)
            }
            // Kind 2 sends Close to the screen model first, then hides the sheet in a coroutine
            // launched on the given scope.
            2 -> {
                (first as ScreenViewModel).onEvent(ScreenEvent.Close)
                val sheet = third as SheetController
                (second as CoroutineScope).launch { sheet.hide() }
            }

            else -> {
                (first as DetailsViewModel).openItem(
                    ((second as ImmutableList<*>).get(1) as Entry),
                    third as Context
                )
            }
        }
    }
}
