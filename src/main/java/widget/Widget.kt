package widget

/** A workflow widget that a binding strategy joins, under the name the resource strategies import. */
typealias Widget = WidgetBase
