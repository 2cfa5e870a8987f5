package visibilitysettings

/** Whether the client can see and manage hidden cards. */
interface VisibilitySettingsFeatureToggle {
    fun isHiddenCardsEnabled(): Boolean
    fun isHiddenCardsVisibilityEnabled(): Boolean
}
