package app.workflow.widget2.model

import widget.WidgetResult

/** The binder of the widget of [WidgetDataModel] to the view of [WidgetFactoryModel]; WidgetRequestHandler makes it. */
class CallResult : WidgetResult<WidgetFactoryModel, WidgetDataModel>()
