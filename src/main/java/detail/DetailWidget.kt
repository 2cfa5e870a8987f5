package detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import viewfactory.ViewFactory
import widget.Presenter

/** The presenter of the detail widget: keeps the widget data bound to it for its binder. */
class DetailWidget : Presenter()

/** Makes the view of the detail widget: a text row that its binder fills. */
class DetailViewFactory : ViewFactory {
    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View = TextView(layoutInflater.context)
}
