package Be3

import app.compose4.TitleSection
import app.list2.PageState
import g4.j_2

/** Compiled-form restart lambda of the onboarding's header: runs TitleSection again with its item. */
class TitleSectionRestart(private val changed: Int, private val id: Int, private val item: Any?) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) = TitleSection(item as PageState.MainHeaderItem, composer as j_2, changed or 1)
}
