/*
 * Builds a ComposeView from the inflater's context, ignoring the parent group, and keeps it in
 * composeView for the renderer to fill.
 */
package app.lookup.compose

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import viewfactory.ViewFactory

class LookupViewFactory : ViewFactory {
    lateinit var composeView: ComposeView

    override fun createView(layoutInflater: LayoutInflater, group: ViewGroup?): View {
        val context = layoutInflater.context
        val composeView = ComposeView(context)
        this.composeView = composeView
        return composeView
    }
}
