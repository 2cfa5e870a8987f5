/*
 * Pairs an integer id with a title.
 */
package app.storefront

data class PosStorefrontCategory(
    val id: Int,
    val title: String
)
