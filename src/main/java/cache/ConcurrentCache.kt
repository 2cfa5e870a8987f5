package cache

/** The in-memory cache a repository shares between threads (its callers read nothing of it yet). */
interface ConcurrentCache
