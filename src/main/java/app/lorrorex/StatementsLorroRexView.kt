/*
 * Creates a bare ComposeView from the inflater's context, ignoring the container, and keeps it in
 * composeView for the binder to fill; reading composeView before createView throws.
 */
package app.lorrorex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import viewfactory.ViewFactory

internal class StatementsLorroRexView : ViewFactory {
    lateinit var composeView: ComposeView

    override fun createView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        composeView = ComposeView(layoutInflater.context)
        return composeView
    }
}
