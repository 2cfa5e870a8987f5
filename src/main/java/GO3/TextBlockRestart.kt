package GO3

import app.compose4.TextBlock
import app.list2.PageState
import g4.j_2

/** Compiled-form restart lambda of the onboarding's cell: runs TextBlock again with its item. */
class TextBlockRestart(private val changed: Int, private val id: Int, private val item: Any?) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) = TextBlock(item as PageState.CellBaseItem, composer as j_2, changed or 1)
}
