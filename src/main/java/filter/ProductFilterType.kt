package filter

/** The product that the transfers are filtered by: all of them, or the one the client chose. */
sealed class ProductFilterType {
    object All : ProductFilterType()
    data class SelectedProduct(val productItem: ProductItem) : ProductFilterType()
}
