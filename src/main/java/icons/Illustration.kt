package icons

/** A picture (illustration) of the app, by its drawable resource. */
data class Illustration(val resId: Int)
