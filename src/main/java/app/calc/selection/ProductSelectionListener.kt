package app.calc.selection

import app.calc.product.ProductValue

/** Told each time another product is chosen (null when the choice is cleared). */
interface ProductSelectionListener {
    fun onProductSelected(product: ProductValue?)
}
