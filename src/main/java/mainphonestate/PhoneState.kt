package mainphonestate

/** The client's main phone as the mobile-bank detail shows it: not yet known, or known with its banner flag. */
sealed interface PhoneState {
    data object Initial : PhoneState

    /** [mainPhone] is the main phone's number; [showBanner] asks for the main-phone banner. */
    data class Ready(val mainPhone: String?, val showBanner: Boolean) : PhoneState
}
