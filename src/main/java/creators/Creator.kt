package creators

/** Makes a screen's view model from the dependencies the creator was given: a new one on each [get]. */
interface Creator {
    fun get(): Any?
}
