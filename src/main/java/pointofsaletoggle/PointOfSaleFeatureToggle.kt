package pointofsaletoggle

/** Whether the point-of-sale storefront is switched on; FeatureToggleManager answers it from the shipped settings. */
interface PointOfSaleFeatureToggle {
    fun isEnabled(): Boolean
}
