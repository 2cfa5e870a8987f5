package app.workflow.widget2.model

import widget.Presenter

/** The presenter of the widget that WidgetDataMapper makes for a field: it keeps the bound data only. */
class WidgetDataModel : Presenter()
