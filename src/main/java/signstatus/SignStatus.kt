package signstatus

/** The status of a signing in the proxies feature, as its component hands it out. */
interface SignStatus
