package app.pos.reducer

/** Reduces a state and an action (payload) to the next state. */
fun interface Reducer {
    operator fun invoke(state: Any?, action: Any?): Any?
}
