package viewfactory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Creates the view of a workflow widget: the widget's binder asks for it once, then binds the widget's
 * presenter to what it holds.
 */
interface ViewFactory {

    fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View
}
