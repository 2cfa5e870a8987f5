package screenstate

/** Loads screen states. */
interface StateLoader
