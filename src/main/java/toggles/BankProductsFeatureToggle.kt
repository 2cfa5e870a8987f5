package toggles

/** The bank products section's switches, read through the feature toggle manager. */
interface BankProductsFeatureToggle {
    fun isFeatureEnabled(): Boolean

    fun isProductsCheckEnabled(): Boolean
}
