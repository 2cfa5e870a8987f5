/*
 * Inflates the date-field layout without attaching it to the container and keeps references to the
 * input field and tariff link for the controller to bind. createView has to run before the
 * lateinit properties or getView are read, otherwise they throw.
 */
package app.tips.datefield

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import viewfactory.ViewFactory
import ru.sber.nova.components.editable.DesignTextInputField

class AmountInputViewHolder : ViewFactory {

    lateinit var designTextInputField: DesignTextInputField
    lateinit var youthCardTariffLink: TextView

    private lateinit var _view: View

    override fun createView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        _view = layoutInflater.inflate(
            R.layout.input_amount_date_field_layout,
            container,
            false
        )

        designTextInputField = _view.findViewById(R.id.date_value_text_view)
        youthCardTariffLink = _view.findViewById(R.id.youth_card_tariff_link)

        return _view
    }

    fun getView(): View = _view
}
