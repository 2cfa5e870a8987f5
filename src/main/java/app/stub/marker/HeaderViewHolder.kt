/*
 * Inflates the header layout unattached and caches its child views in lateinit fields, which
 * HeaderPresenter reads. When the parent is an AppBarLayout, it also registers a
 * StickyOffsetListener on the container and removes the parent's state list animator.
 */
package app.stub.marker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import sticky.StickyOffsetListener
import viewfactory.ViewFactory

class HeaderViewHolder : ViewFactory {
    /**
     * These fields are assigned only in createView, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var container: View
    lateinit var title: TextView
    lateinit var toolbar: Toolbar
    lateinit var subtitle: TextView
    lateinit var description: TextView
    lateinit var background: View

    override fun createView(inflater: LayoutInflater, parent: ViewGroup?): View {
        val view = inflater.inflate(R.layout.view_header, parent, false).apply {
            container = findViewById(R.id.container)
            toolbar = findViewById(R.id.toolbar)
            title = findViewById(R.id.title)
            subtitle = findViewById(R.id.subtitle)
            description = findViewById(R.id.description)
            // The qualifier is needed because inside apply a bare background would resolve to the
            // inflated View's own background property.
            this@HeaderViewHolder.background = findViewById(R.id.icon)

        }
        if (parent is AppBarLayout) {
            parent.addOnOffsetChangedListener(StickyOffsetListener(container))
        }
        if (parent is AppBarLayout) {
            parent.setStateListAnimator(null)
        }
        return view
    }
}
