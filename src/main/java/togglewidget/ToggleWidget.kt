package togglewidget

import widget.Presenter

/** The presenter of the review screen's toggle widget: it keeps the widget data bound to it. */
class ToggleWidget : Presenter()
