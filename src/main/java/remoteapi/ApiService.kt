package remoteapi

/** The API of a remote source, created for its address; it declares no calls of its own here. */
interface ApiService
