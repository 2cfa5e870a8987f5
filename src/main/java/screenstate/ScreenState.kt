package screenstate

/** Marks the state a screen shows: loading, content or error, each screen with its own kinds. */
interface ScreenState
