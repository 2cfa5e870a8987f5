/*
 * Inflates the statements event details layout without attaching it and keeps its toolbar, which
 * StatementsToolbarBinder later reads, so createView must precede binding.
 */
package app.statements.qr

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import viewfactory.ViewFactory

class ToolbarViewFactory : ViewFactory {
    var toolbar: Toolbar? = null

    override fun createView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        val view = layoutInflater.inflate(R.layout.layout_statements_event_details_widget, container, false)
        toolbar = view.findViewById(R.id.toolbar)
        return view
    }
}
