/*
 * A BaseMarker whose title, button, icon, flow and id strings are all non-null, plus a close flag.
 */
package app.storefront

data class PosStorefrontHint(
    val title: String,
    val button: String,
    val icon: String,
    val close: Boolean,
    val flow: String,
    val id: String
) : BaseMarker()
