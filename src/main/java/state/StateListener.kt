package state

/** Follows a widget's read-only state: [onNext] gives the latest one, which [current] keeps. */
class StateListener {
    var current: Boolean? = null
        private set

    fun onNext(value: Boolean) {
        current = value
    }
}
