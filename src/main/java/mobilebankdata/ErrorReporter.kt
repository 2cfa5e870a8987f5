package mobilebankdata

/** Reports the mobile bank's errors. */
interface ErrorReporter
