package filter

/** The product chosen in the receipt list's filter, as its analytics reports it: none, or one card or account. */
sealed class SelectedProduct {
    object NoProduct : SelectedProduct()

    data class ProductSelection(val productItem: ProductItem) : SelectedProduct()
}
