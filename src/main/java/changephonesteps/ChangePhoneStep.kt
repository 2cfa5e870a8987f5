package changephonesteps

/** The change-phone workflow's own step, which the mobile bank's workflow API hands to its state machine. */
interface ChangePhoneStep {

    companion object {
        /** The change-phone step of the mobile bank's workflow. */
        @JvmField
        val DEFAULT: ChangePhoneStep = object : ChangePhoneStep {}
    }
}
