package results

/** Handles the result intent of a sheet or picker that a widget opened (each handler in its own method). */
interface IntentResultHandler
