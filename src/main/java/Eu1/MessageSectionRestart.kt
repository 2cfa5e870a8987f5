package Eu1

import app.compose4.MessageSection
import app.list2.PageState
import g4.j_2

/** Compiled-form restart lambda of the onboarding's product selector: runs MessageSection again with its item. */
class MessageSectionRestart(private val changed: Int, private val id: Int, private val item: Any?) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) = MessageSection(item as PageState.ValueSelectItem, composer as j_2, changed or 1)
}
