package session

/** The user's session as the self-employed landing workflow receives it (no members are read). */
open class SessionStore
