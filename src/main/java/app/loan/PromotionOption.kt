/*
 * Pairs a display label with the value it stands for.
 */
package app.loan

data class PromotionOption(
    val label: String,
    val value: String
)
