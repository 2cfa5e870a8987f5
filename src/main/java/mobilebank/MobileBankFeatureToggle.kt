/*
 * Declares the boolean switches that the mobile bank feature's callers query, one method per
 * switch. The interface holds no state and needs no call order, so each answer stands alone, and
 * an implementation decides where every value comes from.
 */
package mobilebank

/** The mobile bank feature's switches: which of its screens, blocks and workflows are on. */
interface MobileBankFeatureToggle {
    fun isMobileBankStatusOnCardListEnabled(): Boolean
    fun isMobileBankFromSettingsEnabled(): Boolean
    /**
     * An enabling switch and a disabling one are declared separately, so callers may check both;
     * nothing here makes them exclusive.
     */
    fun isAbBlockEnableMbV2(): Boolean
    fun isAbBlockDisableMbV2(): Boolean
    fun isLandingDataFromLauncherEnabled(): Boolean
    fun isLandingGenderCheckEnabled(): Boolean
    fun isLandingWithSegmentsEnabled(): Boolean
    fun isManageForHolderEnabled(): Boolean
    fun isProductNotificationStatusCmsEnabled(): Boolean
    fun isManageForOwnerEnabled(): Boolean
    fun isDepositListEnabled(): Boolean
    fun isDepositNotificationOnTransactionEnabled(): Boolean
    fun isMobileBankStatusWorkaroundEnabled(): Boolean
    fun isAddNewPhoneNumberEnabled(): Boolean
    fun isFullTariffMbkWfEnabled(): Boolean
    fun isDisableFullTariffMbkWfEnabled(): Boolean
    fun isAddPhoneNumberWfEnabled(): Boolean
    fun isChangePhoneNumberWfEnabled(): Boolean
    fun isRemovePhoneNumberWfEnabled(): Boolean
    fun isShowAdditionalCardEnabled(): Boolean
}
