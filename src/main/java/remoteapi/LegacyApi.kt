package remoteapi

/** The API behind a link of the older back end, created for its URL; it declares no calls of its own here. */
interface LegacyApi
