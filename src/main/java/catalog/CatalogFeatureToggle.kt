// Plain stand-in: the payments catalog feature is not in this app; only what the VelviRen navigator names.
package catalog

/** The payments catalog's toggle: whether the new payments catalog replaces the EFS one. */
interface CatalogFeatureToggle {
    fun isPaymentsCatalogEnabled(): Boolean
}
