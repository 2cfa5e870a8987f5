package toggle

/** Whether the point-of-sale storefront is shown, and whether its list comes from the back end. */
interface PointOfSaleStorefrontFeatureToggle {
    fun isStorefrontEnabled(): Boolean
    fun isRemoteStorefrontEnabled(): Boolean
}
