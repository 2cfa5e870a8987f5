/*
 * Creates a ComposeView from the inflater's context and keeps a reference to it, so composeView is
 * usable only after createView has run. The container argument is not used.
 */
package app.compose5

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import viewfactory.ViewFactory

class ComposeViewHolder : ViewFactory {

    lateinit var composeView: ComposeView

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        val context = inflater.context
        return ComposeView(context).apply {
            composeView = this
        }
    }

}
