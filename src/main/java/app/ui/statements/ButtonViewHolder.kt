/*
 * Inflates the button widget layout and keeps references to its root and its button, so a renderer
 * can reach them after creation.
 */
package app.ui.statements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import ru.melrano.mobile.R
import viewfactory.ViewFactory

/**
 * Фабрика для создания кнопки.
 */
class ButtonViewHolder : ViewFactory {

    /**
     * Stays null until createView runs, and StatementButtonRenderer skips binding while it is
     * null.
     */
    var buttonView: Button? = null
    var buttonContainer: View? = null

    fun getView(): View? = buttonContainer

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View {
        val view = layoutInflater.inflate(R.layout.salary_qr_widget, parent, false)
        this.buttonContainer = view
        this.buttonView = view.findViewById(2131432328)
        return view
    }
}
