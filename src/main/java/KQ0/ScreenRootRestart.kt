package KQ0

import app.compose4.ScreenRoot
import app.loader.ScreenViewModel
import g4.j_2

/** Compiled-form restart lambda of the onboarding's screen root: runs ScreenRoot again with its view model. */
class ScreenRootRestart(private val changed: Int, private val id: Int, private val viewModel: Any?) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) = ScreenRoot(viewModel as ScreenViewModel, composer as j_2, changed or 1)
}
