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

    /** Whether the fines show in the client's profile; read from the shipped settings, off where unset. */
    fun isFinesEnabled(): Boolean =
        toggles.ToggleSettings.value("EfsPenaltiesFeatureToggle.isFinesEnabled")?.toBooleanStrictOrNull() ?: false

    /** Whether the fines' profile entry is also kept under its plain key; read from the shipped settings, off where unset. */
    fun isPlainKeyEnabled(): Boolean =
        toggles.ToggleSettings.value("EfsPenaltiesFeatureToggle.isPlainKeyEnabled")?.toBooleanStrictOrNull() ?: false
}
