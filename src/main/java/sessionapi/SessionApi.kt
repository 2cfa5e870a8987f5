package sessionapi

import sessionmanager.SessionManager
import sessionstorage.SessionStorage

/** The feature API of the client's session: its manager and its storage. */
interface SessionApi {
    fun getSessionManager(): SessionManager
    fun getSessionStorage(): SessionStorage
}
