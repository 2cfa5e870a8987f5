/*
 * Pairs a checkbox group item's value with the Int id of its field.
 */
package app.checkbox.model

internal data class IdHolder(
    val checkboxGroupItemValue: String,
    val checkboxFieldId: Int
)
