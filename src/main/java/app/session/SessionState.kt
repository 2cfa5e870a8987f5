package app.session

/** The state of the user's session with the bank. */
enum class SessionState {
    /** The user has signed in. */
    STARTED,

    /** The session has ended (sign-out or timeout). */
    FINISHED,
}
