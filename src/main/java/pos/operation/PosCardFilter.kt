/*
 * Decides whether a card number from a service belongs to one of the customer's card products by
 * comparing trailing digits, unless a launcher setting turns the check off.
 */
package pos.operation

import cardproducts.CardProduct
import poslauncher.PosLauncherDataProvider
import productsmanager.BankProductsManager

class PosCardFilter(
    val productManager: BankProductsManager,
    val posLauncherDataProvider: PosLauncherDataProvider
) {
    val cards: List<CardProduct> = productManager.getProducts(CardProduct::class.java)

    fun matchesCardNumber(cardNumberFromService: String?): Boolean {
        // A missing value leaves the filter on, while any string other than "true" (case ignored)
        // turns it off, so every number matches.
        val filterEnabled = posLauncherDataProvider.launcherData
            .getString("MobilePOS", "postLoanEnabled", "cardFilter")
            ?.toBoolean()
            ?: true

        if (!filterEnabled) return true

        if (cardNumberFromService.isNullOrEmpty()) return false

        return cards.filter { card ->
            val cardNumber = card.number
            val cardId = card.id

            // For example, id 1234 matches "220000001234" because takeLast(4) gives "1234"; a zero
            // id or an empty card number is not compared.
            card.kind == CardProduct.Kind.CARD && (
                (cardId != 0L && cardId.toString() == cardNumberFromService.takeLast(cardId.toString().length)) ||
                (!cardNumber.isNullOrEmpty() && cardNumber == cardNumberFromService.takeLast(cardNumber.length))
            )
        }.isNotEmpty()
    }
}
