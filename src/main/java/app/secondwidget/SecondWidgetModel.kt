package app.secondwidget

import widget.WidgetResult

/** The binder of [SecondWidgetPresenter] to the view of [SecondWidgetViewFactory]. */
class SecondWidgetModel : WidgetResult<SecondWidgetViewFactory, SecondWidgetPresenter>()
