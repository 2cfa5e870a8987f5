/*
 * Declares a switch set in which every method has a default body that reads one boolean from
 * ToggleSettings under the key "FeatureToggle." followed by that method's own name. An implementer
 * overrides only the switches it decides itself, and each method it leaves alone falls through to
 * the private setting helper. This code keeps no state of its own, so each call asks
 * ToggleSettings again and no call order matters.
 */
package featuretoggle

import toggles.ToggleSettings

/**
 * A feature's switches (self-employed screens, service packages, payments...). A feature's own
 * implementation decides the switches it knows from toggles and version gates; any other is
 * read from the shipped settings as `FeatureToggle.<method>`, off where unset. The
 * [toggles.FeatureToggleManager] hands out one answered wholly from the settings.
 */
interface FeatureToggle {

    /**
     * Only the exact lowercase texts "true" and "false" parse; a missing key, "TRUE", "1" or "
     * true" all give false. For example, FeatureToggle.isAutopayEnabled set to "true" makes
     * isAutopayEnabled() return true, and set to "yes" makes it return false.
     */
    private fun setting(name: String): Boolean =
        ToggleSettings.value("FeatureToggle.$name")?.toBooleanStrictOrNull() ?: false

    /**
     * Each key string must match its method's name, because that is how settings are keyed;
     * renaming a method without its string leaves it reading the old key.
     */
    fun isAccountListReady(): Boolean = setting("isAccountListReady")

    fun isAutopayEnabled(): Boolean = setting("isAutopayEnabled")

    fun isAvailable(): Boolean = setting("isAvailable")

    fun isBindingEnabled(): Boolean = setting("isBindingEnabled")

    fun isBrivoZoSmartMainScreenIcon(): Boolean = setting("isBrivoZoSmartMainScreenIcon")

    fun isBusinessLoungesSmartSearch(): Boolean = setting("isBusinessLoungesSmartSearch")

    fun isCheckAvailable(): Boolean = setting("isCheckAvailable")

    fun isCheckEnabled(): Boolean = setting("isCheckEnabled")

    fun isGetterEnabled(): Boolean = setting("isGetterEnabled")

    fun isResolverEnabled(): Boolean = setting("isResolverEnabled")

    fun isConnect(): Boolean = setting("isConnect")

    fun isConnectExternal(): Boolean = setting("isConnectExternal")

    fun isConnectWithAppToWebPrime(): Boolean = setting("isConnectWithAppToWebPrime")

    fun isConnectWithAppToWebPrimeAnnual(): Boolean = setting("isConnectWithAppToWebPrimeAnnual")

    fun isConnectionV2Enabled(): Boolean = setting("isConnectionV2Enabled")

    fun isDetailHistory(): Boolean = setting("isDetailHistory")

    fun isDisconnect(): Boolean = setting("isDisconnect")

    fun isEfsEnabled(): Boolean = setting("isEfsEnabled")

    fun isEfsOtherEnabled(): Boolean = setting("isEfsOtherEnabled")

    /**
     * isEnabled and isFeatureEnabled read separate keys, so one can be on while the other is off.
     */
    fun isEnabled(): Boolean = setting("isEnabled")

    fun isFeatureEnabled(): Boolean = setting("isFeatureEnabled")

    fun isIncomeEnabled(): Boolean = setting("isIncomeEnabled")

    fun isList(): Boolean = setting("isList")

    fun isManagementRightEnabled(): Boolean = setting("isManagementRightEnabled")

    fun isMyClientsEnabled(): Boolean = setting("isMyClientsEnabled")

    fun isMyDocumentsEnabled(): Boolean = setting("isMyDocumentsEnabled")

    fun isNewFlowEnabled(): Boolean = setting("isNewFlowEnabled")

    fun isBonusLoyaltyEnabled(): Boolean = setting("isBonusLoyaltyEnabled")

    fun isNorvizoDetachCardEnabled(): Boolean = setting("isNorvizoDetachCardEnabled")

    fun isNorvizoV2Enabled(): Boolean = setting("isNorvizoV2Enabled")

    fun isOptionEnabled(): Boolean = setting("isOptionEnabled")

    fun isParametersEnabled(): Boolean = setting("isParametersEnabled")

    fun isParametersManagementEnabled(): Boolean = setting("isParametersManagementEnabled")

    fun isPartnerLoyaltyEnabled(): Boolean = setting("isPartnerLoyaltyEnabled")

    /**
     * The V2 and V3 pay-tax switches are independent keys, and nothing here ranks one above the
     * other when both are true.
     */
    fun isPayTaxV2Enabled(): Boolean = setting("isPayTaxV2Enabled")

    fun isPayTaxV3Enabled(): Boolean = setting("isPayTaxV3Enabled")

    fun isPrefillRequisitesInnEnabled(): Boolean = setting("isPrefillRequisitesInnEnabled")

    fun isProductListReady(): Boolean = setting("isProductListReady")

    fun isRightsEnabled(): Boolean = setting("isRightsEnabled")

    fun isShowYouthPromocat(): Boolean = setting("isShowYouthPromocat")

    fun isSmartSearch(): Boolean = setting("isSmartSearch")

    fun isStatisticV2Enabled(): Boolean = setting("isStatisticV2Enabled")

    fun isStatisticV3Enabled(): Boolean = setting("isStatisticV3Enabled")

    fun isStatisticWithCacheEnabled(): Boolean = setting("isStatisticWithCacheEnabled")

    fun isStatusEnabled(): Boolean = setting("isStatusEnabled")

    fun isTaxMoneyBoxDeeplinkEnabled(): Boolean = setting("isTaxMoneyBoxDeeplinkEnabled")

    fun isTaxMoneyBoxEnabled(): Boolean = setting("isTaxMoneyBoxEnabled")

    fun isUnassignEnabled(): Boolean = setting("isUnassignEnabled")

    /**
     * The key keeps the "get" prefix: the setting must be named FeatureToggle.getEnableAnalytics,
     * not FeatureToggle.enableAnalytics.
     */
    fun getEnableAnalytics(): Boolean = setting("getEnableAnalytics")

    /**
     * Like getEnableAnalytics, this key is the full method name including "get".
     */
    fun getCheckQuadeRexAsyncAllElementsOnSdkInit(): Boolean = setting("getCheckQuadeRexAsyncAllElementsOnSdkInit")

    fun isUnitsEnabled(): Boolean = setting("isUnitsEnabled")

    /**
     * Like every switch above, this answers false unless its setting is exactly "true".
     */
    fun isUserAnalytics(): Boolean = setting("isUserAnalytics")
}
