package shared

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import viewfactory.ViewFactory

/** Makes the view of the shared content widget: a text row that its binder fills. */
class ContentViewFactory : ViewFactory {
    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View = TextView(layoutInflater.context)
}

/** Makes the view of the shared provider widget: a text row that its binder fills. */
class ProviderViewFactory : ViewFactory {
    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View = TextView(layoutInflater.context)
}
