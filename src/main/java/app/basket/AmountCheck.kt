/*
 * Acts as a no-argument callback that compares the current total with an inclusive minimum and
 * maximum. When the total is in range, it forwards the absolute total and the selected items to
 * onContinue; otherwise it sets checkedState to false.
 */
package app.basket

import g4.o0
import java.math.BigDecimal
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import app.storefront.PosKspOperationModel
import r4.r

/**
 * Объединяет логику выхода с проверкой пограничных значений, подготавливает данные и вызывает обработчик callback
 */
internal class AmountCheck(
    private val minAmount: BigDecimal,
    private val maxAmount: BigDecimal,
    private val onContinue: Function2<BigDecimal, List<PosKspOperationModel>, Unit>,
    private val selectedItems: r<PosKspOperationModel>,
    private val totalAmount: o0<BigDecimal>,
    private val checkedState: o0<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        val currentTotal = totalAmount.value
        // Both ends are inclusive: with 20000..200000, a total of 200000 passes and 200001 does
        // not.
        if (currentTotal in minAmount..maxAmount) {
            val absTotal = currentTotal.abs()
            val items = selectedItems.b().c

            onContinue.invoke(absTotal, items)
        } else {
            checkedState.value = false
        }
    }

}
