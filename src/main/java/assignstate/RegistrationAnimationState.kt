package assignstate

/** The animation that the registration's workflow shows: its [id] and the [value] passed with it. */
data class RegistrationAnimationState(
    val id: String?,
    val value: String?,
)
