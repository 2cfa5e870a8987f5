package app.menu2

import analytics.AnalyticsPlugin

/** Analytics of the self-employed menu's screens (the about screen's view model holds it). */
open class MenuActions : AnalyticsPlugin("SelfEmployedMenu")
