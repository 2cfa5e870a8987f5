/*
 * Holds optional promotion terms: a title, condition lines and an example text.
 */
package app.loan

data class PromotionConditions(
    val title: String?,
    val conditions: List<String>?,
    val exampleTitle: String?,
    val exampleMessage: String?
)
