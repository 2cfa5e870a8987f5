/*
 * A BaseMarker holding a title, an optional icon, a divider flag and a mutable list of items typed
 * as Any.
 */
package app.storefront

data class PosStorefrontBottomSheet(
    val title: String,
    val icon: String?,
    val items: ArrayList<Any>,
    val isDividerVisible: Boolean
) : BaseMarker()
