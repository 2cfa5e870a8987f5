package screenstate

/** Loads screen resources. */
interface ResourceLoader
