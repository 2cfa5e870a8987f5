/*
 * Gives each self-employed account switch a default body that reads a boolean from ToggleSettings
 * under "SempLkFeatureToggle." plus the method's name. An implementation overrides the switches it
 * decides, and the rest fall back to the private setting helper. The prefix keeps these keys apart
 * from FeatureToggle's, even where method names are the same.
 */
package featuretoggle

import toggles.ToggleSettings

/**
 * The self-employed personal account's switches. The app's implementation decides most of them
 * from toggles and version gates; any switch it does not decide is read from the shipped
 * settings as `SempLkFeatureToggle.<method>`, off where unset.
 */
interface SempLkFeatureToggle {

    /**
     * Strict parsing means only "true" turns a switch on. For example,
     * SempLkFeatureToggle.isReceiptActive set to "True" still gives false, because the check is
     * case-sensitive.
     */
    private fun setting(name: String): Boolean =
        ToggleSettings.value("SempLkFeatureToggle.$name")?.toBooleanStrictOrNull() ?: false

    /**
     * The string passed must stay equal to the method name; otherwise the switch reads a key
     * nobody sets and stays off.
     */
    fun isAboutEnabled(): Boolean = setting("isAboutEnabled")

    fun isAboutServiceDeeplinkEnabled(): Boolean = setting("isAboutServiceDeeplinkEnabled")

    fun isAboutServiceEnabled(): Boolean = setting("isAboutServiceEnabled")

    /**
     * Reads SempLkFeatureToggle.isAvailable, which is separate from FeatureToggle.isAvailable, so
     * the two interfaces' switches with the same name never share a value.
     */
    fun isAvailable(): Boolean = setting("isAvailable")

    fun isConfigurationScreenEnabled(): Boolean = setting("isConfigurationScreenEnabled")

    fun isCreateReceiptEnabled(): Boolean = setting("isCreateReceiptEnabled")

    fun isCreateReceiptInnTipsEnabled(): Boolean = setting("isCreateReceiptInnTipsEnabled")

    fun isDirectEnabled(): Boolean = setting("isDirectEnabled")

    fun isEnabled(): Boolean = setting("isEnabled")

    fun isFeatureEnabled(): Boolean = setting("isFeatureEnabled")

    fun isFnsIncomeDocumentDeeplinkEnabled(): Boolean = setting("isFnsIncomeDocumentDeeplinkEnabled")

    fun isIncomeListDeeplinkEnabled(): Boolean = setting("isIncomeListDeeplinkEnabled")

    fun isLkAvailable(): Boolean = setting("isLkAvailable")

    fun isLkClientsEnabled(): Boolean = setting("isLkClientsEnabled")

    fun isLkForEveryoneEnabled(): Boolean = setting("isLkForEveryoneEnabled")

    /**
     * The V2 key is read on its own; turning it on does not change isLkForEveryoneEnabled, and
     * this code gives neither precedence.
     */
    fun isLkForEveryoneV2Enabled(): Boolean = setting("isLkForEveryoneV2Enabled")

    fun isLkMainEnabled(): Boolean = setting("isLkMainEnabled")

    fun isLkMyClientsEnabled(): Boolean = setting("isLkMyClientsEnabled")

    fun isLkSettingsEnabled(): Boolean = setting("isLkSettingsEnabled")

    fun isMenuWidgetsEnabled(): Boolean = setting("isMenuWidgetsEnabled")

    fun isModularLkEnabled(): Boolean = setting("isModularLkEnabled")

    fun isModularLkRedesignEnabled(): Boolean = setting("isModularLkRedesignEnabled")

    /**
     * isMyClientsEnabled, isLkMyClientsEnabled and isMyClientsV2Enabled are three independent
     * keys.
     */
    fun isMyClientsEnabled(): Boolean = setting("isMyClientsEnabled")

    fun isMyClientsV2Enabled(): Boolean = setting("isMyClientsV2Enabled")

    fun isMyIncomeEnabled(): Boolean = setting("isMyIncomeEnabled")

    fun isMyIncomeUfsEnabled(): Boolean = setting("isMyIncomeUfsEnabled")

    fun isNotificationsFnsEnabled(): Boolean = setting("isNotificationsFnsEnabled")

    fun isNotificationsListDeeplinkEnabled(): Boolean = setting("isNotificationsListDeeplinkEnabled")

    fun isNotificationsListEnabled(): Boolean = setting("isNotificationsListEnabled")

    fun isOfflineReceiptEnabled(): Boolean = setting("isOfflineReceiptEnabled")

    fun isOfferWidgetEnabled(): Boolean = setting("isOfferWidgetEnabled")

    /**
     * isReceiptActive and isReceiptEnabled are different keys and can disagree.
     */
    fun isReceiptActive(): Boolean = setting("isReceiptActive")

    fun isReceiptDeeplinkEnabled(): Boolean = setting("isReceiptDeeplinkEnabled")

    fun isReceiptDetailsV2Enabled(): Boolean = setting("isReceiptDetailsV2Enabled")

    fun isReceiptImageEnabled(): Boolean = setting("isReceiptImageEnabled")

    fun isReceiptStatusWorkflowEnabled(): Boolean = setting("isReceiptStatusWorkflowEnabled")

    fun isRedesignCreateReceiptEnabled(): Boolean = setting("isRedesignCreateReceiptEnabled")

    fun isRedesignMyIncomeEnabled(): Boolean = setting("isRedesignMyIncomeEnabled")

    fun isSempLkEnabled(): Boolean = setting("isSempLkEnabled")

    fun isSnackBarEnabled(): Boolean = setting("isSnackBarEnabled")

    fun isStoryPlayerDeeplinkEnabled(): Boolean = setting("isStoryPlayerDeeplinkEnabled")

    fun isTaxesWidgetLkEnabled(): Boolean = setting("isTaxesWidgetLkEnabled")

    fun isTaxesWidgetV2Enabled(): Boolean = setting("isTaxesWidgetV2Enabled")

    /**
     * The taxes widget's V2 and V3 switches are read independently; any choice between them
     * belongs to the caller.
     */
    fun isTaxesWidgetV3Enabled(): Boolean = setting("isTaxesWidgetV3Enabled")

    /**
     * Like every switch here, this is off when its setting is unset or not exactly "true".
     */
    fun isReceiptEnabled(): Boolean = setting("isReceiptEnabled")
}
