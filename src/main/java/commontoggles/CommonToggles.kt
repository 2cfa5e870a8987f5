package commontoggles

/** Feature toggles of the common features of the screen; answered from the toggle settings (toggles.FeatureToggleManager). */
interface CommonToggles {
    fun isFeatureAvailable(): Boolean
    fun isFeatureEnabled(): Boolean
}
