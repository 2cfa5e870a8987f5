/*
 * Links a days widget and a payment-source widget. Every change of either widget sends a named UI
 * event, carrying the binder's parameters, to the ViewCallbacks. handleReferences then installs a
 * hint provider on the source widget, built from reference groups and parameters. bindWidgets must
 * run before handleReferences, because it sets both lateinit widget fields that handleReferences
 * reads.
 */
package app.callbacks2

import app.ui.callbacks.ViewCallbacks
import binder.WidgetBinder
import choice.ChoiceWidget
import choice.ResourceWidget
import hints.PaymentSourceHintData
import hints.PaymentSourceHintProvider
import lookup.LookUpWidgetContract
import ru.melrano.mobile.core.workflow2.models.data.ReferenceGroup
import ru.melrano.mobile.core.workflow2.models.data.ReferenceValue
import observable.DisposableBag
import java.math.BigDecimal

/**
 * The second list passed to WidgetBinder names the same three contracts that the where clause
 * demands of Lookup.
 */
class SelectedPaymentSourceStrategy<Looking : LookUpWidgetContract, Lookup>(
    private val safeBoxRentWfAnalyticsPlugin: ViewCallbacks
) : WidgetBinder<Looking, Lookup>(
    listOf(LookUpWidgetContract::class),
    listOf(ResourceWidget::class, ChoiceWidget::class, LookUpWidgetContract::class)
) where Lookup : ResourceWidget, Lookup : ChoiceWidget, Lookup : LookUpWidgetContract {

    private lateinit var daysWidget: Looking
    private lateinit var sourceWidget: Lookup

    /**
     * Holds the two listener handles added in bindWidgets.
     */
    private val subscriptions = DisposableBag()

    override fun bindWidgets(lookingWidget: Looking, lookUpWidget: Lookup) {
        this.daysWidget = lookingWidget
        this.sourceWidget = lookUpWidget

        lookingWidget.addChangeListener { value ->
            safeBoxRentWfAnalyticsPlugin.uiEvent(
                ViewCallbacks.Event(
                    "rent_days_change",
                    parameters
                )
            )
        }.also(subscriptions::add)

        sourceWidget.addChangeListener {
            safeBoxRentWfAnalyticsPlugin.uiEvent(
                ViewCallbacks.Event(
                    "choice_payment_source_click",
                    parameters
                )
            )
        }.also(subscriptions::add)
    }

    override fun handleReferences(reference: Map<String, ReferenceGroup>) {
        with(super.parameters) {
            // A missing or non-numeric discount counts as zero, so "abc" gives 0 and "7.5" gives
            // 7.5; the discount alone never stops the hint from being built.
            val discount: BigDecimal = this["discount"]?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            val tariffs: List<ReferenceValue>? = reference["tariffsReferences"]?.references
            val paymentSources: List<ReferenceValue>? = reference["paymentSources"]?.references
            val chooseSourceHint: String? = this["paymentSourceWidgetHint"]?.takeIf { it.isNotBlank() }
            val chooseAnotherSourceHint: String? = this["paymentSourceWidgetChooseAnotherHint"]?.takeIf { it.isNotBlank() }

            // If any reference group or hint text is missing or blank, the method returns early
            // and the source widget keeps whatever hint provider it had before.
            if (tariffs == null || paymentSources == null ||
                chooseSourceHint == null || chooseAnotherSourceHint == null
            ) return
            // Receives the days widget itself, not a snapshot of its current value.
            val data = PaymentSourceHintData(
                daysWidget,
                discount,
                tariffs,
                paymentSources,
                chooseSourceHint,
                chooseAnotherSourceHint
            )
            val rentInfoHint = PaymentSourceHintProvider(data)
            sourceWidget.setHintProvider(rentInfoHint::getHint).update(true)
        }
    }
}
