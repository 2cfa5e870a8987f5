package note

import widget.Presenter

/** The presenter of the note widget: keeps the widget data bound to it for its binder. */
class NoteWidget : Presenter()
