package flags

/**
 * The insurance sale flags under their alternate keys: each flag of [products.SaleFeatureFlags]
 * under its product code (the key [products.SaleFeatureFlags.fromProductCode] reads).
 */
object AlternateSaleFeatureFlags {
    @JvmField
    val ALL_FLAGS: List<Map<String, products.SaleFeatureFlags>> =
        listOf(products.SaleFeatureFlags.values().associateBy { it.name })
}
