package icons

/** A drawable resource and the state attributes it is shown with. */
data class DrawableSpec(val resId: Int, val states: IntArray)
