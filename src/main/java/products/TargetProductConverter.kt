package products

/** Converts products to the one the onboarding targets. */
interface TargetProductConverter {
    /** The products as the onboarding's selector shows them: their names, one after another. */
    fun convert(products: List<AccountItem>): ProductText =
        products.joinToString { it.name.orEmpty() }.let { ProductText(it, it) }
}

/** A product selector's text, and what accessibility services read out for it. */
data class ProductText(val value: CharSequence, val contentDescription: CharSequence)
