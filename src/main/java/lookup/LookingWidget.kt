package lookup

import widget.WidgetBase

/**
 * A workflow widget that follows another widget's selection: [applySelection] shows the product
 * (or value) selected there.
 */
interface LookingWidget : WidgetBase {
    fun applySelection(value: String?)
}
