package caching

/** The Cache API that the brokerage service packages' dependencies hold. */
interface CacheApi
