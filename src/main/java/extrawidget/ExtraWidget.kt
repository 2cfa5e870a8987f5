package extrawidget

import widget.Presenter

/** The presenter of the review screen's extra widget: it keeps the widget data bound to it. */
class ExtraWidget : Presenter()
