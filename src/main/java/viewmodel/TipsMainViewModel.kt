package viewmodel

/** The tips main screen's view model, as the main fragment's id handler names it. */
typealias TipsMainViewModel = ContentViewModel
