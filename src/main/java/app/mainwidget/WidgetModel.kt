package app.mainwidget

import widget.WidgetResult

/** The binder of the main widget kind to the view of [WidgetViewFactory], over the host's [dataSource]. */
class WidgetModel(val dataSource: Any?) : WidgetResult<WidgetViewFactory, WidgetPresenter>()
