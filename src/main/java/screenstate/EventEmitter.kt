package screenstate

/** Emits screen events. */
interface EventEmitter
