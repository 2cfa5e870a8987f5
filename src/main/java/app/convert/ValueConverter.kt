package app.convert

/** Converts a workflow value for the self-employed screens; the DI graph hands one out per request. */
interface ValueConverter
