/*
 * List entry that pairs a view type code with its untyped payload.
 */
package app.instructions

data class InstructionsListItem(
    val viewType: Int,
    val data: Any
)
