/*
 * Optional title, subtitle and description texts; any of them may be null.
 */
package physicalcard.order

data class PhysicalCardOrderDescriptionModel(
    val title: String?,
    val subtitle: String?,
    val description: String?
)
