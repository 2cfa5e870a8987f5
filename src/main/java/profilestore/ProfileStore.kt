package profilestore

/** Stores the client's profile. */
interface ProfileStore
