/*
 * Routes a value-change notification to one of several presenters. The integer selector decides
 * both how the old and new values are cast and which type the target is cast to. Selector 0
 * reapplies a lookup position, 1 revalidates and pushes a parsed amount, 2 forwards text to a
 * money frame, 3 resets a product selection, 4 revalidates a source lookup, and any other value
 * writes a BigInteger into an input field. Target and selector must be paired correctly, since
 * each branch casts target without a check and a mismatch throws ClassCastException.
 */
package app.fieldset

import amount.AmountPresenter
import formatting.AmountFormat
import java.math.BigDecimal
import java.math.BigInteger
import moneyframe.AbsMoneyFrame
import moneyframe.MoneyFrameHost
import observable.ValueChangeListener
import presenter.Presenter
import ru.melrano.mobile.core.workflow2.models.data.ReferenceGroup
import ru.melrano.mobile.core.workflow2.widgets.api.utils.TextFormatter
import ru.melrano.mobile.core.workflow2.widgets.impl.fieldset.fields.quantity.ClientsListResponse
import selection.SelectedProduct
import sourcelink.SourceWidgetPresenter
import validation.LookupPresenter

class ChangeHandler(val target: Any, val selector: Int) : ValueChangeListener<Any?> {
    override fun onChanged(t1: Any?, t2: Any?) {
        when (selector) {
            0 -> {
                val old = t1 as String?
                val new = t2 as String?
                if (old != new && new != null) {
                    val p = target as LookupWidgetPresenter
                    // Passing the presenter's own listener makes this path use the same loader
                    // that onReferenceChanged uses.
                    p.applyPosition(new, p.listener)
                }
            }
            1 -> {
                val old = t1 as String?
                val new = t2 as String?
                val presenter = target as AmountPresenter
                val l = (presenter.widget as? LookupPresenter<*>)
                // Validation runs on every notification, even when the text is unchanged, and is
                // skipped when the widget is not a LookupPresenter.
                l?.validate()
                if (new != old) {
                    val value = if (new != null) AmountFormat.parse(new, true) else null
                    // Null text, or a parse that yields null, is treated as zero.
                    val value1 = value ?: BigDecimal.ZERO
                    val curr = presenter.commonValuesRepository.getCurrentValue()
                    // The update is skipped when the stored amount already equals the parsed
                    // value. The comparison uses BigDecimal equality, which counts scale, so a
                    // stored 1.0 and a typed "1.00" still trigger an update.
                    if (curr?.amount != value1) presenter.updateAmount(value1, curr?.currencyCode, AmountPresenter.ChangeSource.INPUT)
                }
            }
            2 -> {
                val old = t1 as String?
                val new = t2 as String?
                val presenter = (target as MoneyFrameHost).frame() as AbsMoneyFrame
                // The new text, including null, is forwarded on every notification without
                // comparing it to the old value.
                presenter.setValue(new)
            }
            3 -> {
                val old = t1 as BigDecimal?
                val new = t2 as BigDecimal?
                val it = target as SelectedProduct
                // Any notification clears a non-null current selection, and updateState(true) then
                // runs whether or not a selection existed; target must be both SelectedProduct and
                // Presenter.
                if (it.state.current != null) {
                    it.state.update(null)
                }
                (it as Presenter).updateState(true)
            }
            4 -> {
                val old = t1 as ReferenceGroup?
                val new = t2 as ReferenceGroup?
                val p = target as SourceWidgetPresenter
                (p.sourceWidget as LookupPresenter<*>).validate()
            }
            else -> {
                val old = t1 as BigInteger?
                val new = t2 as BigInteger?
                val p = target as ClientsListResponse
                // A null value becomes an empty string and goes through the same
                // TextFormatter.isValid check as any other text.
                val null_or_value = new?.toString() ?: ""
                if (TextFormatter.isValid(null_or_value)) {
                    p.viewHolder.inputField.setValueText(null_or_value)
                }
                // Only a collapsed caret at position 0 is moved to the end of the text, so after
                // "150" is written the caret goes to 3; any other selection is left alone.
                if (p.viewHolder.inputField.getTextSelectionStart() == p.viewHolder.inputField.getTextSelectionEnd() && p.viewHolder.inputField.getTextSelectionStart() == 0) {
                    val tw = p.viewHolder.inputField
                    val len = tw.textValue?.toString()?.length ?: 0
                    p.viewHolder.inputField.setTextSelection(len)
                }
            }
        }
    }
}
