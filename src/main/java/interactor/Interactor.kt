package interactor

/** The business logic a screen's view model hands its requests to. */
interface Interactor
