package textformat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import viewfactory.ViewFactory
import widget.Presenter

/** The presenter of the formatted text widget: keeps the widget data bound to it for its binder. */
class TextFormatWidget : Presenter()

/** Makes the view of the formatted text widget: a text row that its binder fills. */
class TextFormatter : ViewFactory {
    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View = TextView(layoutInflater.context)
}
