package simplewidget

import widget.Presenter

/** The presenter of the review screen's simple widget: it keeps the widget data bound to it. */
class SimpleWidget : Presenter()
