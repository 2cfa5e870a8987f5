package errors

/** Handles request errors. */
interface ErrorHandler
