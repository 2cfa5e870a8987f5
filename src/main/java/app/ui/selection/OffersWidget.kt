/*
 * Inflates the offers layout without attaching it to the parent, and keeps the root view and its
 * RecyclerView in lateinit fields that OffersPresenter reads. createView must run before view or
 * offersRecyclerView is read.
 */
package app.ui.selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import viewfactory.ViewFactory

class OffersWidget : ViewFactory {

    val view: View get() = widgetView

    // View и его поля.
    lateinit var widgetView: View
    lateinit var offersRecyclerView: RecyclerView

    override fun createView(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): View = layoutInflater.inflate(
        /* resource = */ 2131628471,
        /* root = */ parent,
        /* attachToRoot = */ false
    ).also { view ->
        widgetView = view
        offersRecyclerView = view.findViewById(R.id.offersRecyclerView)
    }
}
