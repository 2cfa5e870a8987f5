/*
 * Renders the info stack by giving the RecyclerView a vertical, non-scrolling layout manager and a
 * new adapter with the presenter's items, then making the root visible.
 */
package infostack

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import widget.WidgetResult
import ru.melrano.mobile.feature.efs.paymentaccountopening.impl.workflow.widget.infostack.NonScrollableLinearLayoutManager

internal class InfoStackRenderer : WidgetResult<InfoStackLayout, InfoStackPresenter>() {

    override fun render(presenter: InfoStackPresenter) {
        val view = currentView
        // Null or empty items leave the view untouched, so its visibility stays as the layout
        // defines it.
        presenter.items?.let { items ->
            if (items.isEmpty()) return@let
            view.binding.apply {
                recyclerView.apply {
                    layoutManager = NonScrollableLinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    // A new adapter is created on every render, so diffing never compares against
                    // rows from an earlier render.
                    adapter = InfoStackAdapter(InfoStackDiffCallback()).apply { submitList(items) }
                }
                root.visibility = View.VISIBLE
            }
        }
    }
}
