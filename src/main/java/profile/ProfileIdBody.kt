package profile

/** A request body that names one profile by its id. */
class ProfileIdBody(val profileId: String)
