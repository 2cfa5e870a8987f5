/*
 * Icon key and color pair, both nullable, with data-class equality and copy.
 */
package analytics.event

data class IconData(
    val key: String?,
    val color: String?
)
