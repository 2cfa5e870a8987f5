package extratoggles

/** Feature toggles of the extra features; answered from the toggle settings (toggles.FeatureToggleManager). */
interface ExtraToggles {
    fun isExtraEnabled(): Boolean
}
