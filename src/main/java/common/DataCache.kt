package common

/** An in-memory cache of loaded data. */
interface DataCache
