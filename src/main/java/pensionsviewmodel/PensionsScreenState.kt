package pensionsviewmodel

import app.identity2.SimpleGradientPensionScreenData

/**
 * The pensions activity's screens, as the back end gave them, and the one open now. One instance
 * is shared by the activity's view model and its router, so a screen the router opens is the one
 * the view model reports.
 */
class PensionsScreenState {

    val screens = LinkedHashMap<String, SimpleGradientPensionScreenData>()

    var currentScreenId: String? = null

    val currentScreen: SimpleGradientPensionScreenData?
        get() = currentScreenId?.let(screens::get)
}
