/*
 * Reports changes of a lookup widget to an analytics callback. On bind it reads the
 * "eventForAnalytic" parameter and, if it is not blank, subscribes to the lookup widget. It keeps
 * the subscription so that reset can clear it. For the "docTypeCode" lookup id, a BindingCallback
 * of kind 0 forwards each changed text to analyticsPlugin. Any other id subscribes a
 * BindingChangeListener of kind 1 through ObservableLookUp.
 */
package app.text.validation

import observable.Subscription
import listeners.binding.BindingChangeListener
import lookup.LookUpWidgetContract
import lookup.ObservableLookUp
import widget.WidgetBase
import binder.WidgetBinder
import descriptor.StrategyDescriptor
import common.callback.ResultCallback

class AnalyticsLookupStrategy<LookingWidget: WidgetBase, LookUpWidget: WidgetBase>(
    val strategy: StrategyDescriptor,
    val analyticsPlugin: ResultCallback
) : WidgetBinder<LookingWidget, LookUpWidget>(
    listOf(WidgetBase::class),
    listOf(WidgetBase::class)
) {

    var subscription: Subscription? = null

    override fun bind(lookingWidget: LookingWidget, lookUpWidget: LookUpWidget) {

        val eventForAnalytic = params["eventForAnalytic"]?.strValue.orEmpty()

        // orEmpty turns a missing parameter into an empty string, so this one check returns early
        // for both an absent and a blank value, and nothing is subscribed.
        if (eventForAnalytic.isBlank()) return

        subscription = when (strategy.fieldLookupId) {
            "docTypeCode" -> {
                val contract = lookUpWidget as LookUpWidgetContract
                contract.observe(
                    BindingCallback(0, this, eventForAnalytic)
                )
            }
            else -> {
                val observableLookUp = lookUpWidget as ObservableLookUp
                observableLookUp.observeChanges(
                    BindingChangeListener(1, this, eventForAnalytic)
                )
            }
        }
    }

    override fun reset() {
        subscription?.clear()
    }

}
