package sessionstorage

/** What a session keeps while it lasts. */
interface SessionStorage
