package products.items

import product.ProductType

/** An account (a debit card or a deposit) as the product chooser sums it up: its name, type, icon and amount text. */
interface AccountItem {
    val name: String?

    fun productType(): ProductType

    fun iconRes(): Int

    fun amountText(): String
}
