package restrictiontoggles

/** Feature toggles of the restricted mode of the client; answered from the toggle settings (toggles.FeatureToggleManager). */
interface RestrictionToggles {
    fun isRestricted(): Boolean
}
