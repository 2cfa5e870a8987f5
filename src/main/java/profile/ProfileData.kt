package profile

/** One entry of the client's profile, as the features add theirs under a key; its callers call no member of it. */
interface ProfileData
