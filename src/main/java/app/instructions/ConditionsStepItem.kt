/*
 * Numbered step with an optional title and subtitle for a conditions list.
 */
package app.instructions

data class ConditionsStepItem(
    val stepNum: Int,
    val title: String?,
    val subTitle: String?
)
