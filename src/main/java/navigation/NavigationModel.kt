package navigation

/** The navigation state of one screen, held for the screen's analytics. */
interface NavigationModel
