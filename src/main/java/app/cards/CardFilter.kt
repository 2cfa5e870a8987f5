/*
 * Decides which accounts and products are kept or offered, from card type and from
 * MobileBankFeatureToggle flags that are read afresh on every check. filterVisible and isVisible
 * share one rule: keep non-card entries and PREPAID cards. filterByFeatureToggle, isPromoted and
 * isAvailable consult the credit, virtual and promotion flags.
 */
package app.cards

import products.AccountItem
import mobilebanktoggle.MobileBankFeatureToggle
import app.mobilebank.AdditionalCardInteractor
import products.CardProduct
import products.Product

class CardFilter(
    private val mobileBankFeatureToggle: MobileBankFeatureToggle
) : AdditionalCardInteractor {

    /**
     * Keeps items with no card type or a PREPAID one, in input order, in a new list. An empty
     * input gives an empty list.
     */
    fun filterVisible(models: List<AccountItem>): ArrayList<AccountItem> {
        val list = ArrayList<AccountItem>()
        for (item in models) {
            if (item.cardType == null || item.cardType == CardProduct.CardType.PREPAID) {
                list.add(item)
            }
        }

        return list
    }

    override fun isVisible(product: Product): Boolean {
        return (product is CardProduct && product.type == CardProduct.CardType.PREPAID) ||
            product !is CardProduct
    }

    fun filterByFeatureToggle(models: List<AccountItem>): ArrayList<AccountItem> {
        val lst = arrayListOf<AccountItem>()
        for (account in models) {
            // A null type, and any type other than CREDIT, DEBIT or VIRTUAL, is always kept. For
            // example, with the credit flag on, a DEBIT item is dropped while a PREPAID one stays.
            when (account.cardType) {
                null -> lst.add(account)
                CardProduct.CardType.CREDIT, CardProduct.CardType.DEBIT -> {
                    if (!mobileBankFeatureToggle.isCreditFeatureEnabled()) lst.add(account)
                }
                CardProduct.CardType.VIRTUAL -> {
                    if (!mobileBankFeatureToggle.isVirtualFeatureEnabled()) lst.add(account)
                }
                else -> lst.add(account)
            }
        }
        return lst
    }

    fun isPromoted(card: CardProduct): Boolean {
        // Non-promoted cards always pass. A promoted VIRTUAL card fails even when promotion is
        // enabled.
        if (card.promoted) {
            return mobileBankFeatureToggle.isPromotionEnabled() &&
                (card.type == CardProduct.CardType.DEBIT || card.type == CardProduct.CardType.CREDIT)
        }
        return true
    }

    override fun isAvailable(card: CardProduct): Boolean {
        // Only CREDIT, DEBIT and VIRTUAL can be available, each by its own flag; any other type,
        // PREPAID included, gives false.
        return when (card.type) {
            CardProduct.CardType.CREDIT, CardProduct.CardType.DEBIT ->
                mobileBankFeatureToggle.isCreditFeatureEnabled()
            CardProduct.CardType.VIRTUAL ->
                mobileBankFeatureToggle.isVirtualFeatureEnabled()
            else -> false
        }
    }
}
