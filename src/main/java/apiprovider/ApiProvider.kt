package apiprovider

/** Provides the back-end APIs that workflow widgets call. */
interface ApiProvider
