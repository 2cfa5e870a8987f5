package views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import viewfactory.ViewFactory

/** The view of a workflow widget that shows nothing of its own: an empty container. */
class WidgetView : ViewFactory {
    var container: FrameLayout? = null

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View =
        FrameLayout(layoutInflater.context).also { container = it }
}
