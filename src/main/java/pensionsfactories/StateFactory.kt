package pensionsfactories

import pensionsviewmodel.PensionsScreenState

/** Makes the state one PensionsActivity shares between its view model and its router. */
class StateFactory {
    fun create(): PensionsScreenState = PensionsScreenState()
}
