package phonestate

/** What the client's main phone number allows: bound to the profile, open to assignment, or the older flow. */
sealed interface PhoneState {

    /** The main phone is bound to the profile; a blocked one must be unblocked first. */
    data class Bound(val phoneNumber: String, val isBlocked: Boolean) : PhoneState

    /** No main phone yet; [canAssign] says whether the client may assign one now. */
    data class Assignable(val isNewProfile: Boolean, val canAssign: Boolean) : PhoneState

    /** The older flow, where the phone is added without a main phone number. */
    data object Legacy : PhoneState
}
