package app.widget

import app.widget.action.WidgetAction

/** An item of a [ReferenceModel]: its typed properties and click actions. */
interface WidgetReferenceItem<P : WidgetProperties> {
    val properties: P
    val actions: List<WidgetAction>?
}
