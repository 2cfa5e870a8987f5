package creators

/**
 * Makes a screen's view model from the dependencies the creator was given: a new one on each [get].
 * A provider, so a [viewmodel.ViewModelFactory] can take it.
 */
interface Creator : inject.Provider<Any?>
