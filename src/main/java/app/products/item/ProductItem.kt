package app.products.item

import app.products.model.Product

/** One row of a product choice list, as the product item mapper fills it. */
data class ProductItem(
    val productItemContentDescription: String,
    val productIconContentDescription: String,
    /** The row's id: "card:<id>" or "ct-account:<id>". */
    val sectionTitle: String,
    val cardType: Int,
    val cardTypeContentDescription: Int?,
    val subTitle: String,
    val amount: String,
    val isSelected: Boolean,
    val voiceButtonText: String,
    val debugProfile: Product,
)
