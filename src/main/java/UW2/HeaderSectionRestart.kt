package UW2

import app.compose4.HeaderSection
import app.list2.PageState
import g4.j_2

/** Compiled-form restart lambda of the onboarding's section header: runs HeaderSection again with its item. */
class HeaderSectionRestart(private val changed: Int, private val id: Int, private val item: Any?) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) = HeaderSection(item as PageState.SectionHeaderItem, composer as j_2, changed or 1)
}
