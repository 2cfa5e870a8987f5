package toggles

/** The insurance contract screens' switches; each is answered from the app's shipped settings. */
interface InsuranceContractFeatureToggle {
    /** Whether the choose-phone sheet offers the insurer's chat after the phones. */
    val isEnabled: Boolean
}
