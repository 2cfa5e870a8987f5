package errorstate

/** Stand-in for an error state and its factory, of a feature the first commit doesn't hold. Made by nothing in this build. */
class ErrorState(val message: String)

open class ErrorStateFactory
