package profile

/** The client's profile. */
interface ProfileRepository
