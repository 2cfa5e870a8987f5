package app.mainwidget

import widget.Presenter

/** The presenter of the main widget kind: it keeps the bound data only. */
class WidgetPresenter : Presenter()
