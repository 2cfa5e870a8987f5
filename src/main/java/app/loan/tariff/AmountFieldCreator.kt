/*
 * Inflates the loan calculator's top text field layout and sets up its input as read-only, with a
 * divider, an icon and an icon button shown, keeping a reference so holders can fill it in later.
 */
package app.loan.tariff

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import viewfactory.ViewFactory
import ru.sber.nova.components.textfields.DesignTextInputBaseField
import ru.sber.nova.core.utils.DrawableResProvider

class AmountFieldCreator : ViewFactory {
    /**
     * Null until createView runs and replaced on each call, so callers reach it only through safe
     * calls.
     */
    var inputField: DesignTextInputBaseField? = null
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(
            R.layout.loans_fast_orders_calculator_widget_top_text_field,
            container,
            false
        )
        inputField = view.findViewById(R.id.input_field_text_field)
        inputField?.setReadonly(true)
        inputField?.setActionVisible(false, null)
        inputField?.setReadonlyDividerVisible(true)
        inputField?.setIconButtonVisibleInReadonly(true)
        inputField?.setIconVisible(true)
        inputField?.setIconDrawable(DrawableResProvider(R.drawable.ic_card_and_cardboard_on_background_24))
        return view
    }
}
