package interactor

/** The interactor behind one screen, held for the screen's analytics. */
interface ScreenInteractor
