package model

/**
 * One row of a details list: its title, a description (empty hides it), the drawable of its icon
 * and an optional spoken label that replaces the row's own semantics.
 */
data class DetailItem(
    val title: String,
    val description: String,
    val icon: Int,
    val contentDescription: String? = null,
)
