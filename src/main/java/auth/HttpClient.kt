package auth

/** The session's authorization that the feature's requests to the back end are signed with. */
interface HttpClient
