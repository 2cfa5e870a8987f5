/*
 * Resolves a value for one lookup position from the shared StrategyStorage and applies it to a
 * widget. bind reads the position, destination mode and description colors from the binder data,
 * then subscribes to lookup changes. Each change, and each reference change after bind, reruns
 * updateValue. updateValue picks the term and strategy key, asks LookupStrategies to resolve them,
 * and applies any non-null result.
 */
package app.bindings

import binder.WidgetBinder
import lookup.LookUpWidgetContract
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import ru.melrano.mobile.core.workflow2.models.data.ReferenceGroup
import strategy.LookupStrategies
import strategy.StrategyStorage
import observable.Subscription
import observable.ValueChangeListener
import widget.WidgetBase

class PositionLookupPresenter(
    private val strategyStorage: StrategyStorage,
) : WidgetBinder<WidgetBase, LookUpWidgetContract>(
    WidgetBase::class.java,
    LookUpWidgetContract::class.java,
) {
    private var referenceValue: ReferenceGroup? = null
    private lateinit var lookingWidget: WidgetBase
    private lateinit var descriptionColors: DescriptionColors
    private var position = 0
    private var mode: LookupMode = LookupMode.VALUE
    private var subscription: Subscription? = null

    override fun bind(lookingWidget: WidgetBase, lookUpWidget: LookUpWidgetContract) {
        this.lookingWidget = lookingWidget
        val values = super.data
        // A missing position leaves the default 0; a present entry with a null intValue keeps the
        // current position.
        val pos = values["position"] as PropertyValue?
        if (pos != null) {
            val num = pos.intValue
            if (num != null) {
                position = num.toInt()
            }
        }
        val destination = (values["destination"] as PropertyValue?)?.strValue
        // An unknown destination keeps the current mode
        mode = LookupMode.values().firstOrNull {
            it.name.equals(destination, ignoreCase = true)
        } ?: mode
        descriptionColors = LookupStrategies.parseDescriptionColors(values)
        subscription = lookUpWidget.subscribe(ValueChangeListener { updateValue() })
    }

    override fun unbind() {
        // Only the subscription is released; the storage is left as it is.
        subscription?.clear()
    }

    override fun onReferenceChanged(reference: Map<String, ReferenceGroup>) {
        val referenceId = (super.data["referenceId"] as PropertyValue?)?.strValue
        referenceValue = referenceId?.let { reference[it] }
        // Guards against reference updates that arrive before bind has set the lateinit fields.
        if (this::lookingWidget.isInitialized && this::descriptionColors.isInitialized) {
            updateValue()
        }
    }

    fun updateValue() {
        // The term comes from the data, else from the storage's defaultTerm, else it is an empty
        // string.
        val conditionType = super.data["term"] as PropertyValue?
        val term = conditionType?.strValue ?: strategyStorage.defaultTerm
        // With no enabled ids the lookup is resolved in the "disabled" state
        val strategy = if (strategyStorage.enabledIds.isEmpty()) "disabled" else strategyStorage.selectedValue()
        val strategyProperty = LookupStrategies.resolveValue(
            referenceValue,
            strategy,
            term ?: "",
            position,
        )
        // A null result from resolveValue leaves the widget unchanged.
        if (strategyProperty != null) {
            LookupStrategies.applyValue(mode, lookingWidget, strategyProperty, strategyStorage, descriptionColors)
        }
    }
}
