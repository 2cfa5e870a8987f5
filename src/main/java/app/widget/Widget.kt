package app.widget

import app.widget.action.WidgetAction

/** A widget the server describes: its type, extra data, typed properties and click actions. */
interface Widget<P : WidgetProperties> : app.bdui.Widget<P> {
    val type: String
    val additionalWidgetData: AdditionalWidgetData
    val properties: P
    val actions: List<WidgetAction>?
}
