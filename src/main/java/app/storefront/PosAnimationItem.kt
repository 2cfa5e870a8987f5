/*
 * Holds a named animation with optional default, light and dark URLs.
 */
package app.storefront

data class PosAnimationItem(
    val name: String,
    val defaultAnimUrl: String?,
    val lightAnimUrl: String?,
    val darkAnimUrl: String?
)
