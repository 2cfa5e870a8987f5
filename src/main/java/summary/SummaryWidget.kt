package summary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import viewfactory.ViewFactory
import widget.Presenter

/** The presenter of the summary widget: keeps the widget data bound to it for its binder. */
class SummaryWidget : Presenter()

/** Makes the view of the summary widget: a text row that its binder fills. */
class SummaryViewFactory : ViewFactory {
    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View = TextView(layoutInflater.context)
}
