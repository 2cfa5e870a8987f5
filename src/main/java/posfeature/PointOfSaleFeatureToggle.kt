package posfeature

/** The point of sale's feature switches (links out of the loan flow, its widgets and screens). */
interface PointOfSaleFeatureToggle {
    fun isTalriViaEnabled(): Boolean
    fun isLinkToInnEnabled(): Boolean
    fun isStorefrontWidgetEnabled(): Boolean
    fun isStatusScreen2021Enabled(): Boolean
    fun isLinkToCardsIssueEnabled(): Boolean
    fun isLinkToEditPassportEnabled(): Boolean
    fun isLinkToHiddenCardsEnabled(): Boolean
    fun isLinkToTransferEnabled(): Boolean
    fun isScreenCheckEnabled(): Boolean
    fun isTimerWidgetEnabled(): Boolean
    fun isAnimationWidgetEnabled(): Boolean
    fun isBackToStoreEnabled(): Boolean
    fun isInstallmentCardEnabled(): Boolean
}
