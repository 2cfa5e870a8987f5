/*
 * Inflates the header layout and keeps its toolbar, toolbar title and header field for
 * HeaderViewBinder. These are lateinit, so createView must run before they are read.
 */
package app.backnav

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import viewfactory.ViewFactory
import ru.sber.nova.components.readonly.DesignHeaderField

class HeaderViewHolder : ViewFactory {

    lateinit var root: View
    lateinit var toolbar: Toolbar
    lateinit var toolbarTitle: TextView
    lateinit var headerField: DesignHeaderField

    val view: View
        get() = root

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View {
        root = layoutInflater.inflate(R.layout.header_widget, parent, false)
        toolbar = root.findViewById(R.id.toolbar)
        toolbarTitle = root.findViewById(R.id.toolbarTitle)
        headerField = root.findViewById(R.id.headerField)
        // Only an AppBarLayout parent gets a ToolbarOffsetListener over the toolbar, the toolbar
        // title and the header's title view, driven by the app bar's offset changes. Other parents
        // get none.
        headerField.titleTextView.also { title ->
            (parent as? AppBarLayout)?.addOnOffsetChangedListener(
                ToolbarOffsetListener(
                    toolbar, toolbarTitle, title
                )
            )
        }
        return root
    }
}
