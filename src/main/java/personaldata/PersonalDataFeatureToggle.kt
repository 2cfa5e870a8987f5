package personaldata

import toggles.ToggleSettings

/** Whether the client can edit the passport data from the app. */
interface PersonalDataFeatureToggle {
    fun isEditPassportEnabled(): Boolean

    /** Whether the personal data feature is there for the client. */
    fun isPersonalDataAvailable(): Boolean = ToggleSettings.isEnabled("PERSONAL_DATA_AVAILABLE", true)

    /** Whether the personal data feature is switched on. */
    fun isPersonalDataEnabled(): Boolean = ToggleSettings.isEnabled("PERSONAL_DATA", true)
}
