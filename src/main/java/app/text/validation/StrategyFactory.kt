/*
 * Turns a strategy descriptor into a new binder, chosen by its strategyType. Document-field
 * visibility gets a DocTypeLookupStrategy over ToggleWidget and LookUpWidgetContract. The
 * analytics type gets an AnalyticsLookupStrategy that shares this factory's plugin. Error
 * validation gets a MultiModeBinder in mode 0. Any other type returns null.
 */
package app.text.validation

import common.callback.ResultCallback
import lookup.LookUpWidgetContract
import lookup.LookUpWidget
import widget.ComponentModule
import widget.WidgetBase
import binder.WidgetBinder
import widget.looking.ErrorWidget
import widget.looking.LookingWidget
import widget.looking.ToggleWidget
import descriptor.StrategyDescriptor

class StrategyFactory(
    val plugin: ResultCallback
) : ComponentModule {

    override fun createStrategy(strategy: StrategyDescriptor): WidgetBinder<out WidgetBase, out WidgetBase>? {
        return when (strategy.strategyType) {
            "documentFieldsVisibility" -> {
                DocTypeLookupStrategy(ToggleWidget::class.java, LookUpWidgetContract::class.java)
            }

            "customAnalyticChangeRegKSCForm" -> {
                AnalyticsLookupStrategy<WidgetBase, WidgetBase>(strategy, plugin)
            }

            "errorValidationStrategy" -> {
                // The type-list constructor puts the binder in mode 0, so bind subscribes a
                // TextValidationListener rather than filling a FieldController.
                MultiModeBinder(
                    leftType = listOf(LookingWidget::class, ErrorWidget::class, LookUpWidgetContract::class),
                    rightType = listOf(LookUpWidget::class)
                )

            }
            else -> null
        }
    }
}
