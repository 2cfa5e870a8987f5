/*
 * Checks that TariffRangeModel.loadTariffs keeps the starting amount when the model's properties
 * name no tariffs.
 */
package app.loan.tariff

import observable.MutableStateFlowString
import org.junit.Assert.assertEquals
import org.junit.Test
import references.ReferenceRegistry

class TariffRangeModelTest {

    @Test
    fun withoutTariffsTheAmountStaysAtOne() {
        // What bind leaves for a widget that names no tariffs.
        val model = TariffRangeModel().apply {
            properties = emptyMap()
            referenceId = "safeBoxValues"
            value = MutableStateFlowString(TariffRangeModel.ONE)
        }

        model.loadTariffs(ReferenceRegistry())

        // The value set before loadTariffs is unchanged and reads back as "1".
        assertEquals("1", model.getValue())
    }
}
