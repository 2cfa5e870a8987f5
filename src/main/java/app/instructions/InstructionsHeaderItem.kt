/*
 * Header entry with optional text and an optional image identifier.
 */
package app.instructions

data class InstructionsHeaderItem(
    val text: String?,
    val imageId: String?
)
