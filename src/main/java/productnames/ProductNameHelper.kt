package productnames

import products.ProductSummary

/** The name a product is shown under. */
object ProductNameHelper {
    @JvmStatic
    fun getName(product: ProductSummary?): String? = product?.name
}
