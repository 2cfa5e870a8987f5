package app.factory

import app.cardlist.CardItem
import app.products.Phone
import app.products.ProductInfo
import products.AccountProduct
import products.CardProduct

/**
 * Makes the mobile bank's list item of a card or an account that has the phone asked for, from the
 * product, its entry in the bank's answer, that phone and whether the client's profile is the new one.
 */
interface CardItemFactory {
    fun createCardItem(card: CardProduct, productInfo: ProductInfo, phone: Phone, isNewProfile: Boolean): CardItem

    fun createAccountItem(account: AccountProduct, productInfo: ProductInfo, phone: Phone, isNewProfile: Boolean): CardItem
}
