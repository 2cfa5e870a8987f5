/*
 * Immutable holder for one style string, with value equality.
 */
package app.widget.factory

internal data class ComboButtonsViewHolderFactoryData(
    val style: String
)
