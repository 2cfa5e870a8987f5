/*
 * Inflates the root layout without attaching it and keeps it for binders such as
 * MarginStyleBinder.
 */
package ui.margin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import viewfactory.ViewFactory

class RootViewHolder : ViewFactory {
    private lateinit var rootView: View

    /**
     * Must follow createView, since rootView is lateinit.
     */
    fun getView(): View? = rootView

    override fun createView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        return layoutInflater
            .inflate(R.layout.root_view, container, false)
            .also { rootView = it }
    }
}
