package featuretoggle

/**
 * The self-employed and payment screens' switches; the [toggles.FeatureToggleManager] answers
 * them from the shipped settings.
 */
interface FeatureToggle {
    fun isEnabled(): Boolean
    fun isNewFlowEnabled(): Boolean
    fun isParametersEnabled(): Boolean
    fun isRightsEnabled(): Boolean
    fun isMyClientsEnabled(): Boolean
    fun isAccountListReady(): Boolean
    fun isProductListReady(): Boolean
    fun isPartnerLoyaltyEnabled(): Boolean
    fun isBindingEnabled(): Boolean
}
