package timeutils

/** Provides the current time. */
interface TimeProvider
