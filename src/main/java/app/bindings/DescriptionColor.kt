package app.bindings

/**
 * One colour of a lookup widget's description, as the widget data names it (a colour token of the
 * design system); [DescriptionColors] holds one for each description state.
 */
data class DescriptionColor(val token: String)
