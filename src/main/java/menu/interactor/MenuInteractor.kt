package menu.interactor

/** Loads and changes the menu's data for the menu screen's view model. */
interface MenuInteractor
