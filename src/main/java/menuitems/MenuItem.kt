package menuitems

/** Stand-in for a menu item of a feature the first commit doesn't hold. */
sealed class MenuItem {
    class Action(val id: String) : MenuItem()

    /** The analytics name and value an item's action reports. */
    class AnalyticsData(val name: String?, val value: String?)
}
