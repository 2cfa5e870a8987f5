package penalties

/** The switches of the fines (penalties) feature. */
interface EfsPenaltiesFeatureToggle {
    fun isDetailsByUinEnabled(): Boolean
    fun isFineHistoryEnabled(): Boolean
    fun isFinesPaymentEnabled(): Boolean
    fun isFinesSubFlowEnabled(): Boolean
    fun isVehicleEnabled(): Boolean
}
