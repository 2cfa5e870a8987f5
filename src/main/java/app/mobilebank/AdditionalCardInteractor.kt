package app.mobilebank

import products.CardProduct
import products.Product

/** Decides which products the mobile bank shows and which cards it can serve. */
interface AdditionalCardInteractor {
    fun isVisible(product: Product): Boolean

    fun isAvailable(card: CardProduct): Boolean
}
