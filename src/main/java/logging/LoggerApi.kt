package logging

/** The Logger API that the brokerage service packages' dependencies hold. */
interface LoggerApi
