package productmodel

import java.math.BigDecimal
import product.ProductType
import products.CardProduct

/** A product as the notification screens list it, with the phones connected to it. */
interface AccountItem {
    val id: Long
    val iconId: Int
    val name: String
    val productNumber: String
    val isProductStateBlocked: Boolean
    val fullCost: BigDecimal?
    val productType: ProductType
    val isClickable: Boolean
    val isTargetProduct: Boolean
    val relation: CardProduct.CardType?
    val phones: List<Phone>
}
