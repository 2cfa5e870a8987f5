package Eh1

import app.loader.ScreenViewModel

/** Compiled-form lambda of the onboarding's offer card: its tap goes on to the offered option. */
class OfferCardAcceptAction(private val viewModel: Any?, private val id: Int) : Function0<Unit> {
    override fun invoke() = (viewModel as ScreenViewModel).accept()
}
