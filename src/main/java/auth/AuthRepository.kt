package auth

/** The client's authorisation store. */
interface AuthRepository
