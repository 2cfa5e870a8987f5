package callbacks

/** Receives each new value of an observed source. */
interface ValueCallback : (Any?) -> Unit
