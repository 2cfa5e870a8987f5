package mobilebankdata

/** The mobile bank's cache. */
interface CacheStore
