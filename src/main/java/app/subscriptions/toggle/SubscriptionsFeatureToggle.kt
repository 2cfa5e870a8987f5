package app.subscriptions.toggle

/** The feature switches of the subscriptions' history screens. */
interface SubscriptionsFeatureToggle {
    /** Whether the history of an external subscription opens from its operation. */
    fun isExternalHistoryEnabled(): Boolean

    /** Whether the history opens for the limit forms too (setting or removing a limit). */
    fun isLimitHistoryEnabled(): Boolean
}
