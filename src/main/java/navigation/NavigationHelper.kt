package navigation

/** Moves between the app's screens; the screens that take it call none of its members yet. */
interface NavigationHelper
