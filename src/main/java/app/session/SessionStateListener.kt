package app.session

/**
 * Told when the session changes: its new [state], whether the user's data is to be dropped
 * ([status]) and whether the change came from the user ([flag]).
 */
fun interface SessionStateListener {
    fun onStateChanged(state: SessionState, status: Boolean, flag: Boolean)
}
