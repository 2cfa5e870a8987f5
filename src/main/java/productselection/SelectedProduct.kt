package productselection

/** What a deeplink says of the product to pay from: one was chosen, or none. */
sealed class SelectedProduct {
    object ProductSelection : SelectedProduct()
    object NoProduct : SelectedProduct()
}
