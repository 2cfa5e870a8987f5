package assignstate

/** What the registration as self-employed has come to. */
sealed class AssignScreenState {
    /** The registration runs (or has not started). */
    object Initial : AssignScreenState()

    /** The registration ended successfully. */
    object Success : AssignScreenState()
}
