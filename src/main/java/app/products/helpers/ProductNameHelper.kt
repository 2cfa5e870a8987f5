package app.products.helpers

import app.products.model.AccountProduct
import app.products.model.CardProduct
import app.products.model.Product

/** The short name that tells a product apart in a list: the last four digits of its number ("•• 1234"), null when it has none. */
object ProductNameHelper {
    fun nameOf(product: Product): String? {
        val number = when (product) {
            is CardProduct -> product.getNumber()
            is AccountProduct -> product.number
            else -> null
        }?.filter(Char::isDigit)
        return number?.takeIf { it.isNotEmpty() }?.let { "•• " + it.takeLast(4) }
    }
}
