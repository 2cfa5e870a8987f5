/*
 * Immutable title, subtitle and content description exposed as Java fields.
 */
package safebox.models

data class SafeBoxesInfoModel(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val contentDescription: String
)
