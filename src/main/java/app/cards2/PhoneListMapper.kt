/*
 * Builds the new-phone cost detail for one product id from the product list model. A successful
 * list is searched by card id, with a fallback through product storage to the wallet of the card's
 * linked account. The found item's full and economy cost estimates are then formatted without
 * grouping. A failed list gives an unavailable detail with no info.
 */
package app.cards2

import app.contract2.RecordLookup
import selreno.SelreNoHolder
import cardnew.phone.CardNewPhoneDetail
import cardnew.phone.CardNewPhoneInfo
import formatting.AmountFormat
import productlist.ProductListPhoneInteractor
import products.AccountProduct
import products.CardProduct

class PhoneListMapper(
    private val productListPhoneInteractor: ProductListPhoneInteractor,
    private val converter: SelreNoHolder
) : RecordLookup {

    override fun find(productId: Long): CardNewPhoneDetail {
        val phoneModel = productListPhoneInteractor.getPhoneListModel()
        val converter = converter
        return when {
            phoneModel.status.isSuccess() -> {
                val cards = phoneModel.cards
                val wallets = phoneModel.wallets
                val found = cards.firstOrNull { it.id == productId }
                    ?: run {
                        // A card missing from the list is looked up through its linked account among the wallets
                        val productStorage = converter.productStorage
                        // Any step can end the chain with null: the card is absent from storage,
                        // is not linked, has no account number, no account has that number, or no
                        // wallet has that account's id. Example: card 5 linked to an account whose
                        // product id is 9 resolves to the wallet with id 9.
                        productStorage.findById(productId, CardProduct::class.java)
                            ?.takeIf { it.isLinkedToAccount }
                            ?.accountNumber
                            ?.let { accountNumber ->
                                productStorage.findAll(AccountProduct::class.java)
                                    .firstOrNull { it.accountNumber == accountNumber }
                            }
                            ?.let { account ->
                                wallets.firstOrNull { it.id == account.id }
                            }
                    }
                // A successful status gives true even when nothing was found, and the info is then
                // null.
                CardNewPhoneDetail(
                    true,
                    found?.newPhoneInfo()?.run {
                        val newAmount = estimatedFullCost
                        val savedAmount = estimatedEconomCost
                        // Info is built only when both estimates are present; if either is
                        // missing, the info is null.
                        if (newAmount != null && savedAmount != null) {
                            val format = AmountFormat.DEFAULT_FORMAT
                            CardNewPhoneInfo(
                                newAmount = AmountFormat.formatNoGrouping(newAmount, format),
                                savedAmount = AmountFormat.formatNoGrouping(savedAmount, format)
                            )
                        } else {
                            null
                        }
                    }
                )
            }
            else -> CardNewPhoneDetail(false, null)
        }
    }
}
