/*
 * Creates a ComposeView from the inflater's context and keeps it in view, so a binder can set
 * content later. Reading view before createView throws, because it is lateinit.
 */
package app.ui.content

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import viewfactory.ViewFactory

class ComposeWidgetView : ViewFactory {

    lateinit var view: ComposeView

    override fun createView(layoutInflater: LayoutInflater, group: ViewGroup?): View {
        // A null group throws, even though the group is never used to build or attach the view.
        if (group == null) throw IllegalStateException("ViewGroup is null!")

        return ComposeView(
            context = layoutInflater.context
        ).also {
            this.view = it
        }
    }
}
