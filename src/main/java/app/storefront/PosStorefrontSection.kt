/*
 * A BaseMarker with a title and an optional subtitle.
 */
package app.storefront

data class PosStorefrontSection(
    val title: String,
    val subtitle: String?
) : BaseMarker()
