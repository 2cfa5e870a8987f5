/*
 * A BaseMarker carrying a mutable list of steps typed as Any.
 */
package app.storefront

data class PosStorefrontStepper(
    val steps: ArrayList<Any>
) : BaseMarker()
