/*
 * A BaseMarker with a title, a subtitle and an optional icon.
 */
package app.storefront

data class PosStorefrontPostLoan(
    val title: String,
    val subtitle: String,
    val icon: String?
) : BaseMarker()
