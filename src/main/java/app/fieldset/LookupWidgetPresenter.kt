/*
 * Binds a lookup widget to a target widget. bindLookup records the lookup's current selection and
 * subscribes a ChangeHandler with selector 0, so each new selection comes back through
 * applyPosition. applyPosition stores the position in the shared StrategyStorage, reads position
 * and destination from the properties, and resolves a key from the reference group and strategy
 * name. It binds the target widget only when a key comes back. onReferenceChanged swaps in the
 * reference group named by the referenceId property and replays the last stored position.
 * bindLookup must run first, because lookingWidget is lateinit.
 */
package app.fieldset

import app.bindings.LookupDestination
import app.bindings.UohIdsLoader
import binder.WidgetBinder
import lookup.LookUpWidgetContract
import observable.Subscription
import ru.melrano.mobile.core.workflow2.models.data.ReferenceGroup
import strategies.LookupStrategies
import strategies.StrategyStorage
import widget.WidgetBase

class LookupWidgetPresenter(val strategyStorage: StrategyStorage) : WidgetBinder<WidgetBase, LookUpWidgetContract>(WidgetBase::class.java, LookUpWidgetContract::class.java) {

    lateinit var lookingWidget: WidgetBase
    var subscription: Subscription? = null
    var reference: ReferenceGroup? = null

    /**
     * Built once from properties and reused by every applyPosition call, both from this class and
     * from ChangeHandler.
     */
    val listener = LookupStrategies.createListener(properties)

    fun bindLookup(lookingWidget: WidgetBase, lookUpWidget: WidgetBase) {
        val lookUp = lookUpWidget as LookUpWidgetContract
        this.lookingWidget = lookingWidget

        val position = lookUp.selectedValue()
        // Seeding lastValue lets onReferenceChanged replay the selection before any change
        // notification arrives.
        strategyStorage.lastValue = position
        subscription = lookUp.observe(ChangeHandler(this, 0))
    }

    fun clearSubscription() {
      subscription?.clear()
    }

    fun onReferenceChanged(reference: Map<String, ReferenceGroup>) {
        // This is null when the referenceId property is missing or the map has no entry for its
        // value.
        this.reference = (properties["referenceId"]?.strValue)?.let {
            reference[it]
        }
        applyPosition(strategyStorage.lastValue.orEmpty(),
            listener)
    }

    fun applyPosition(valuepos: String, listener: UohIdsLoader) {
        strategyStorage.lastValue = valuepos
        val valuePosition = properties["position"]?.intValue ?: 0
        // A missing or unknown destination falls back to VALUE, and matching ignores case, so
        // "value" selects VALUE.
        val lookupDestination = properties["destination"]?.strValue.let { value ->
            LookupDestination.values().firstOrNull { it.name.equals(value, true) }
                ?: LookupDestination.VALUE
        }
        // without strategies the lookup falls back to the "disabled" key
        LookupStrategies.resolveKey(
            reference,
            if (strategyStorage.strategies.isEmpty()) {
                "disabled"
            } else strategyStorage.strategyName(),
            valuepos, valuePosition)?.also { key ->
            LookupStrategies.bindWidget(lookupDestination, lookingWidget, key, strategyStorage, listener)
        }
    }
}
