package clicks

/** A click on a composable with the [value] it hands to its handler. */
class ClickParams(val value: Any?)
