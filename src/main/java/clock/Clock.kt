package clock

/** The clock a feature reads the time from; its component hands out the app's one clock. */
interface Clock
