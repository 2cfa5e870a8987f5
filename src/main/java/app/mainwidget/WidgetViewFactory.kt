package app.mainwidget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import viewfactory.ViewFactory

/** The view factory of the main widget kind: an empty container, as the widget shows nothing of its own. */
class WidgetViewFactory : ViewFactory {
    var container: FrameLayout? = null

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View =
        FrameLayout(layoutInflater.context).also { container = it }
}
