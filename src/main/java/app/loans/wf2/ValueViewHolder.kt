/*
 * Inflates the field layout and keeps the root, the checkable field and the text field, which
 * FourthWidgetModel binds.
 */
package app.loans.wf2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.sber.nova.components.editable.DesignCheckableField
import ru.sber.nova.components.readonly.DesignSimpleTextField
import viewfactory.ViewFactory

class ValueViewHolder : ViewFactory {
    lateinit var view: View
    lateinit var radioCheckView: DesignCheckableField
    lateinit var textView: DesignSimpleTextField

    /**
     * The layout is inflated without being attached to the container. The lateinit views throw if
     * they are read before this runs.
     */
    override fun createView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        val inflated =
                layoutInflater.inflate(
                        2131627694,
                        container,
                        false,
                )
        view = inflated
        radioCheckView = view.findViewById<DesignCheckableField>(
                        2131433505,
                )
        textView = view.findViewById<DesignSimpleTextField>(
                        2131434978,
                )
        return inflated
    }
}
