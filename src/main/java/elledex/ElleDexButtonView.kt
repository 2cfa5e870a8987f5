/*
 * Inflates the widget layout and keeps its root and button. Both are lateinit, so createView must
 * run before ElleDexViewBinder or ButtonStateBinder touch the button.
 */
package elledex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import viewfactory.ViewFactory

class ElleDexButtonView : ViewFactory {

    lateinit var buttonView: Button
    lateinit var rootView: View

    val view: View
        get() = rootView

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View {
        rootView = layoutInflater.inflate(R.layout.salary_qr_widget, parent, false)
        buttonView = rootView.findViewById<Button>(R.id.view_qr_cashout_button_button)
        return rootView
    }
}
