package status

import viewfactory.ViewFactory
import widget.Presenter
import widget.WidgetResult

/** The binder of the status information widget; each presenter factory call makes a fresh one. */
class StatusInfo : WidgetResult<ViewFactory, Presenter>()
