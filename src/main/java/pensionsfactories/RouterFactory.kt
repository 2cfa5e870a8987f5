package pensionsfactories

import pensionsviewmodel.PensionsScreenState
import router.PensionScreensRouter

/** Makes the router of PensionsActivity over the state its view model uses. */
class RouterFactory {
    fun create(state: PensionsScreenState): PensionScreensRouter = PensionScreensRouter(state)
}
