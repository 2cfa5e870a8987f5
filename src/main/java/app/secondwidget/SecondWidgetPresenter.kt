package app.secondwidget

import widget.Presenter

/** The presenter of the second widget kind: it keeps the bound data only. */
class SecondWidgetPresenter : Presenter()
