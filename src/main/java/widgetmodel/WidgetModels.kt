package widgetmodel

/** A server-driven widget of any kind, as the widget mappers take it. */
typealias Widget = app.widget.Widget<*>

/** The reference data sent along with a widget, of any item kind. */
typealias ReferenceModel = app.widget.ReferenceModel<*>
