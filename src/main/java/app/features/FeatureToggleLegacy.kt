package app.features

/** The switches of the escrow operation action: whether the escrow feature is on. */
interface FeatureToggleLegacy : FeatureToggles {
    fun isEscrowEnabled(): Boolean
}
