/*
 * Pairs a button label with a link and the kind of that link.
 */
package app.loan

data class PromotionAction(
    val label: String,
    val link: String,
    val typeLink: LinkType
)
