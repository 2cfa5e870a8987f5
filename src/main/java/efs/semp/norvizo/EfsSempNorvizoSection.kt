/*
 * Immutable section value with an id, icon, title, an optional description, property and state,
 * and an isLast flag.
 */
package efs.semp.norvizo

data class EfsSempNorvizoSection(
    val id: SectionType,
    val icon: String,
    val title: String,
    val description: String?,
    val property: String?,
    val state: String?,
    val isLast: Boolean
)
