/*
 * A BaseMarker carrying a mutable list of categories typed as Any.
 */
package app.storefront

data class PosStorefrontChips(
    val categories: ArrayList<Any>
) : BaseMarker()
