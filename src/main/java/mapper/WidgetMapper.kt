package mapper

import component.ContractListComponent
import widgetmodel.ReferenceModel
import widgetmodel.Widget

/**
 * Turns a server-driven widget of kind [W] and its reference data of kind [R] into the component
 * that the contract list shows, or null when there is nothing to show.
 */
interface WidgetMapper<W : Widget, R : ReferenceModel> {
    fun map(widget: Widget, reference: ReferenceModel): ContractListComponent?
}
