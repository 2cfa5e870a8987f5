package mobilebanktoggle

import toggles.ToggleSettings

/** The mobile bank's feature switches, read from the app's toggle settings. */
open class MobileBankFeatureToggle {
    open fun isEnabled(): Boolean = ToggleSettings.isEnabled("MOBILE_BANK", true)

    open fun isCreditFeatureEnabled(): Boolean = ToggleSettings.isEnabled("MOBILE_BANK_CREDIT_CARDS", true)

    open fun isVirtualFeatureEnabled(): Boolean = ToggleSettings.isEnabled("MOBILE_BANK_VIRTUAL_CARDS", true)

    open fun isPromotionEnabled(): Boolean = ToggleSettings.isEnabled("MOBILE_BANK_PROMOTION", false)

    /** Whether the mobile bank feature is on, under the name its product source reads. */
    open fun isFeatureEnabled(): Boolean = isEnabled()

    /** [isEnabled] under the name the card checks call. */
    open fun isMobileBankEnabled(): Boolean = isEnabled()

    open fun isPhoneChangeEnabled(): Boolean = ToggleSettings.isEnabled("MOBILE_BANK_PHONE_CHANGE", true)

    open fun isPrimaryPhoneFeatureEnabled(): Boolean = ToggleSettings.isEnabled("MOBILE_BANK_PRIMARY_PHONE", true)

    open fun isPhoneNotPrimaryFeatureEnabled(): Boolean = ToggleSettings.isEnabled("MOBILE_BANK_PHONE_NOT_PRIMARY", true)

    open fun isLinkedFeatureEnabled(): Boolean = ToggleSettings.isEnabled("MOBILE_BANK_LINKED", true)

    open fun isDepositsFeatureEnabled(): Boolean = ToggleSettings.isEnabled("MOBILE_BANK_DEPOSITS", true)

    /** Whether the product list asks for the number of cards; [isCardCountBlocked] can still hold it back. */
    open fun isCardCountEnabled(): Boolean = ToggleSettings.isEnabled("MOBILE_BANK_CARD_COUNT", true)

    open fun isCardCountBlocked(): Boolean = ToggleSettings.isEnabled("MOBILE_BANK_CARD_COUNT_BLOCKED", false)
}
