package remoteapi

/** The API of a remote host, created for a request sent to it; it declares no calls of its own here. */
interface RequestApi
