/*
 * Keeps a cost label in step with a days field. Every days value, whether taken at bind, on a
 * later change or after new tariff references, is priced by updateCost through TariffCalculator
 * and written to the cost widget as visible text plus an accessibility description. bind must run
 * before applyReferences or updateCost, because it sets both lateinit widgets. tariffReferences
 * stays null until applyReferences runs.
 */
package app.callbacks2

import accessibility.AccessibilityHelper
import accessibility.AccessibleWidget
import accessibilitymodel.AccessibilityAttributes
import accessibilitymodel.AccessibilityInfo
import binder.WidgetBinder
import formatting.LoanAmountFormatter
import observable.DisposableBag
import params.WidgetParams
import resources.ResourceManager
import ru.melrano.mobile.core.models.data.base.money.Money
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency
import ru.melrano.mobile.core.workflow2.models.data.ReferenceGroup
import ru.melrano.mobile.core.workflow2.models.data.ReferenceValue
import tariffs.TariffCalculator
import lookup.LookUpWidgetContract
import widgets.LookingWidget
import java.math.BigDecimal

/**
 * Связывает виджет количества дней с виджетом стоимости с учётом скидки
 */
class DiscountWorkflowWidget<LookingWidgetType : LookUpWidgetContract, LookupWidgetType>(
    private val resourceManager: ResourceManager,
    private val accesibilityHelper: AccessibilityHelper
) :
    WidgetBinder<LookingWidgetType, LookupWidgetType>(
        listOf(LookUpWidgetContract::class),
        listOf(LookingWidget::class, AccessibleWidget::class)
        ) where LookupWidgetType: LookingWidget, LookupWidgetType: AccessibleWidget {

    lateinit var daysWidget: LookingWidgetType
    lateinit var costWidget: LookupWidgetType

    private var tariffReferences: List<ReferenceValue>? = null

    private val disposables = DisposableBag()

    /**
     * Read from the "discount" property at bind; a missing or non-numeric value gives zero, which
     * turns off the discounted branch in updateCost.
     */
    private var discount: BigDecimal = BigDecimal.ZERO

    override fun bind(lookingWidget: LookingWidgetType, lookUpWidget: LookupWidgetType) {
        this.daysWidget = lookingWidget
        this.costWidget = lookUpWidget

        discount = WidgetParams.getString(properties, "discount")
            ?.toBigDecimalOrNull() ?: BigDecimal.ZERO

        // The subscription is kept in disposables so that clearSubscriptions can release it.
        disposables.add(this.daysWidget.observeValue(CallbackAdapter(this, 0)))
        // Prices the current value at once, so the label is right before any change arrives.
        updateCost(this.daysWidget.currentValue)
    }

    override fun clearSubscriptions() {
        disposables.clear()
    }

    override fun applyReferences(reference: Map<String, ReferenceGroup>) {
        // Only the group under tariffsReferences is used; if it is absent, the list becomes null
        // and updateCost still runs.
        val references = reference[REFERENCES]
        tariffReferences = references?.getReferences()

        updateCost(daysWidget.currentValue)
    }

    fun updateCost(valueString: String?) {
        // Null, blank or non-integer text counts as zero days.
        val value = valueString?.toIntOrNull() ?: 0
        // A null result from the calculator is treated as a zero cost.
        val cost = TariffCalculator
            .getCost(value, tariffReferences) ?: BigDecimal.ZERO
        var message1 = LoanAmountFormatter.format(Money(cost, MoneyCurrency.RUB))
        var message3 = accesibilityHelper.formatAmount(cost, MoneyCurrency.RUB, false, true)
        // compareTo is used so that a zero with any scale, such as 0.00, counts as zero; a zero
        // cost clears both the visible and the spoken text.
        if (cost.compareTo(BigDecimal.ZERO) == 0) {
            message1 = ""
            message3 = ""
        } else if (discount > BigDecimal.ZERO) {
            val finalCost = TariffCalculator
                .applyDiscount(cost, discount) ?: BigDecimal.ZERO
            val message2 = LoanAmountFormatter.format(Money(finalCost, MoneyCurrency.RUB))
            val finalCostAndSaveMessage = accesibilityHelper.formatAmount(finalCost, MoneyCurrency.RUB, false, true)

            message3 = resourceManager.getString(2132032431, finalCostAndSaveMessage, message3)
            message1 = resourceManager.getString(2132032449, message1, message2)
        }
        // The text and the accessibility info are set on every call, even when empty, so an old
        // amount never stays on screen.
        costWidget.setText(message1)
        val builder = AccessibilityAttributes.Builder()
        builder.add(3, message3)
        costWidget.setAccessibilityInfo(AccessibilityInfo(builder.attributes))
    }

    companion object {
        const val REFERENCES = "tariffsReferences"
    }
}
