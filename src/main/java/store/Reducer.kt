package store

/** Makes a screen's next state of type [S] from the current one and an [Action]. */
interface Reducer<S> {
    fun S.reduce(action: Action): S
}
