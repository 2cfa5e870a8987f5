package notifications

/** Dispatches notification actions. */
interface ActionDispatcher
