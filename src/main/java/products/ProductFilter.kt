package products

import product.ProductType

/** The products a banner is shown for: their types. */
data class ProductFilter(val types: Set<ProductType>)
