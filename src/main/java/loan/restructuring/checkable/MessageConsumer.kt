/*
 * Sends a changed value to one of three targets chosen by kind: a snackbar on a checkbox group, a
 * subtitle on an amount controller, or an amount stored in a widget's value store.
 */
package loan.restructuring.checkable

import app.tips.datefield.YouthCardAmountController
import binder.WidgetBinder
import formatting.AmountFormat
import observable.ValueChangeListener
import snackbar.SnackbarBuilder
import theme.ColorResolver

class MessageConsumer(
    val target: Any,
    val kind: Int,
) : ValueChangeListener<Any?> {

    // kind selects which target this listener serves
    override fun accept(key: Any?, value: Any?) {
        when (kind) {
            0 -> {
                val message = value as String?
                if (!message.isNullOrEmpty()) {
                    val binding = (target as CheckboxGroupView).binding
                    val icon = ColorResolver.getTintedDrawable(binding.rootLayout.context, 2131234113, 2130970374)
                    val b = SnackbarBuilder.make(binding.rootLayout.rootView, 9, message)
                    b.setDurationMode(0)
                    b.setAnchorView(2131432328)
                    // The tinted icon can be null, in which case the snackbar is shown without
                    // one.
                    if (icon != null) {
                        b.setIcon(icon)
                    }
                    b.show()
                }
            }

            1 -> {
                (target as YouthCardAmountController).setSubtitle(value as String?)
            }

            else -> {
                target as WidgetBinder
                // Any kind other than 0 or 1 parses the string as an amount and stores it under
                // the shared sum key.
                val amount = AmountFormat.parseAmount(value as String?)
                target.getValueStore().put(amount, "COMMON_VALUES_SUM_KEY")
            }
        }
    }
}
