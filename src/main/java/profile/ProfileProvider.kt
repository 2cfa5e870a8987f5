package profile

/** The signed-in client's profile, as the screens read it. */
interface ProfileProvider {
    /** The client's id, or null before the profile loads. */
    fun getClientId(): String?
}
