package viewfactory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Makes the view of one list item or widget, inflated for (but not added to) [parent]. */
fun interface ViewFactory {
    fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View
}
