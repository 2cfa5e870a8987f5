package optionaltoggles

/** Feature toggles of the optional features; answered from the toggle settings (toggles.FeatureToggleManager). */
interface OptionalToggles {
    fun isOptionEnabled(): Boolean
}
