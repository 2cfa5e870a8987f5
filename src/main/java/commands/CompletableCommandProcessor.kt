package commands

/** Runs the commands of a network call that complete without a result (handed with [CommandProcessor] to the processors' pool). */
interface CompletableCommandProcessor
