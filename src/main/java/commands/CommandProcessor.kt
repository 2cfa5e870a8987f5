package commands

/** Runs the commands of a network call (app.network.callbacks.CallDelegate hands it to the processors' pool). */
interface CommandProcessor
