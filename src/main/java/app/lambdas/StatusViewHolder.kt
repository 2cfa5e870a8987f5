/*
 * Inflates the status widget layout, keeps references to its title, description and content views,
 * and looks for a toolbar around the container the widget is placed in. The view fields stay null
 * until createView runs, and reading root before then throws.
 */
package app.lambdas

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import tech.mobile.tracker.R
import viewfactory.ViewFactory

class StatusViewHolder : ViewFactory {
    var titleView: TextView? = null
    
    var subtitleView: TextView? = null
    
    var contentLayout: ConstraintLayout? = null
    
    var toolbar: Toolbar? = null
    
    lateinit var root: View

    override fun createView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false, so the inflated view is returned without being added to
        // container.
        root = layoutInflater.inflate(R.layout.layout_widget_status, container, false)
        
        contentLayout = root.findViewById(R.id.statement_row_market_parts_tokenization_info_status)
        titleView = root.findViewById(R.id.widget_status_title)
        subtitleView = root.findViewById(R.id.widget_status_description)
        // The container must be non-null here, and the toolbar search starts at its parent, not at
        // the container itself.
        toolbar = findToolbarContainer(container as View) as Toolbar?
        
        return root
    }
    
    // Walks up the ancestors; returns the first one that is a Toolbar or has a Toolbar child.
    private fun findToolbarContainer(view: View): ViewGroup? {
        val currentView = view.parent as? View
        return when {
            currentView == null -> null
            currentView is Toolbar -> currentView as? ViewGroup
            else -> {
                (currentView as? ViewGroup)?.let { viewGroup ->
                    for (i in 0 until viewGroup.childCount) {
                        val child = viewGroup.getChildAt(i)
                        if (child is Toolbar) {
                            return child as? ViewGroup
                        }
                    }
                    null
                } ?: findToolbarContainer(currentView)
            }
        }
    }
}
