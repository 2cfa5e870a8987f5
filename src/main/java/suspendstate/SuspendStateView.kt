package suspendstate

/** A screen that a suspended process (such as a registration) reports its success to. */
interface SuspendStateView {
    /** Sets the screen's result for a successful end. */
    fun setSuccessResult()
}
