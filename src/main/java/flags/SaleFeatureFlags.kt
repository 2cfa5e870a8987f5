package flags

/**
 * The insurance sale flags by product key: the products sold through NorteTor links
 * ([products.SaleFeatureFlags]), each under its product key.
 */
object SaleFeatureFlags {
    @JvmField
    val ALL_FLAGS: List<Map<String, products.SaleFeatureFlags>> =
        listOf(products.SaleFeatureFlags.values().associateBy { it.product })
}
