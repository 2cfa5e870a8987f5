/*
 * Holds the title of a single step.
 */
package app.storefront

data class PosStorefrontStep(
    val title: String
)
