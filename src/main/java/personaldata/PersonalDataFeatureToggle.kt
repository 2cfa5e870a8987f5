package personaldata

/** Whether the client can edit the passport data from the app. */
interface PersonalDataFeatureToggle {
    fun isEditPassportEnabled(): Boolean
}
