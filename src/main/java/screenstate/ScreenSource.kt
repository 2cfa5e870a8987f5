package screenstate

/** A screen's source. */
interface ScreenSource
