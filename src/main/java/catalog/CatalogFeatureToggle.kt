package catalog

/** The payments catalog's toggle: whether the new payments catalog replaces the EFS one. */
interface CatalogFeatureToggle {
    fun isPaymentsCatalogEnabled(): Boolean
}
