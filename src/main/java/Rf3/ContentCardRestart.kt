package Rf3

import app.compose4.ContentCard
import app.list2.PageState
import app.loader.ScreenViewModel
import g4.j_2

/** Compiled-form restart lambda of the onboarding's offer card: runs ContentCard again with its arguments. */
class ContentCardRestart(
    private val modifier: androidx.compose.ui.Modifier,
    private val item: PageState,
    private val viewModel: ScreenViewModel,
    private val enabled: Boolean,
    private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) =
        ContentCard(modifier, item, viewModel, enabled, composer as j_2, changed or 1)
}
