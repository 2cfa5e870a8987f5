package sessionmanager

/** Keeps the client's session (started at login, ended at logout). */
interface SessionManager
