package payload

/** The body of a request that a repository sends to a path. */
interface RequestPayload
