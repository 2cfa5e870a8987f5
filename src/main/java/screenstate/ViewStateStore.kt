package screenstate

/** Stores view states. */
interface ViewStateStore
