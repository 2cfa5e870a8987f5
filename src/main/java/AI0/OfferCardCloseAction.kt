package AI0

import app.loader.ScreenViewModel

/** Compiled-form lambda of the onboarding's offer card: its close button leaves the onboarding. */
class OfferCardCloseAction(private val viewModel: Any?, private val id: Int) : Function0<Unit> {
    override fun invoke() = (viewModel as ScreenViewModel).close()
}
