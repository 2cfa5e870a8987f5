/*
 * A BaseMarker with a title, an optional subtitle, a url, an icon and a read-only list of integer
 * categories.
 */
package app.storefront

data class PosStorefrontShop(
    val title: String,
    val subtitle: String?,
    val categories: List<Int>,
    val url: String,
    val icon: String
) : BaseMarker()
