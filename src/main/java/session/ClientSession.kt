package session

import viewfactory.ViewFactory
import widget.Presenter
import widget.WidgetResult

/** The binder of the client session widget; each presenter factory call makes a fresh one. */
class ClientSession : WidgetResult<ViewFactory, Presenter>()
