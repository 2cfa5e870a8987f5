package Cx4

import app.loader.ScreenViewModel

/** Compiled-form lambda of the onboarding's error banner: its close leaves the onboarding. */
class BannerCloseAction(private val viewModel: Any?, private val id: Int) : Function0<Unit> {
    override fun invoke() = (viewModel as ScreenViewModel).close()
}
