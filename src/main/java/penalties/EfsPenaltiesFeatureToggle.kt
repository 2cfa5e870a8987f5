package penalties

/** The switches of the fines (penalties) feature. */
interface EfsPenaltiesFeatureToggle {
    fun isDetailsByUinEnabled(): Boolean
    fun isFineHistoryEnabled(): Boolean
    fun isFinesPaymentEnabled(): Boolean
    fun isFinesSubFlowEnabled(): Boolean
    fun isVehicleEnabled(): Boolean

    /** Whether a paid fine opens its bill details. */
    fun isBillsDetailsEnabled(): Boolean = false

    /** Whether the screens send the new analytics events instead of the old ones. */
    fun isNewAnalyticsEnabled(): Boolean = false
}
