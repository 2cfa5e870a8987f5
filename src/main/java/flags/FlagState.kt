package flags

import java.util.concurrent.atomic.AtomicBoolean

/** A flag that a listener raises once a value turns true. */
class FlagState(val flag: AtomicBoolean = AtomicBoolean(false))
