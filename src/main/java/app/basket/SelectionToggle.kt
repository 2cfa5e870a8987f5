/*
 * Keeps the selection list and running total in step with a checkbox. Checking adds the operation
 * and its amount; unchecking removes the operation and subtracts its amount.
 */
package app.basket

import g4.o0
import java.math.BigDecimal
import kotlin.Unit
import kotlin.jvm.functions.Function1
import app.storefront.PosKspOperationModel
import r4.r

/** Обработчик изменения состояния чекбокса операции */
internal class SelectionToggle(
    private val selectedList: r<PosKspOperationModel>,
    private val toggledOperation: PosKspOperationModel,
    private val totalState: o0<BigDecimal>,
    private val checkedState: o0<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        val operation = toggledOperation
        val total = totalState
        val selectedItems = selectedList
        val amount = operation.amount

        if (checked) {
            selectedItems.add(operation)
            // For example, with a total of 1000, checking a 500 operation gives 1500, and
            // unchecking it gives 1000 again.
            total.value = total.value.add(amount)
        } else {
            selectedItems.remove(operation)
            total.value = total.value.subtract(amount)
        }
        // Set to true on every toggle, in either direction.
        checkedState.value = true
    }
}
