package form

import widget.Presenter

/** The presenter of the form widget: keeps the widget data bound to it for its binder. */
class FormWidget : Presenter()
