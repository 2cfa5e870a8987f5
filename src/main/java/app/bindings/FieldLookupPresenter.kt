/*
 * Mirrors one lookup widget's selected and disabled state into the shared StrategyStorage, and
 * writes a derived "true"/"false" flag to the paired looking widget. Both kinds of change, and
 * each reference change, pass through updateSelectedId or updateDisabledId and then into
 * updateValueState. Until onReferenceChanged has found a ReferenceGroup, these updates change
 * nothing. unbind empties the storage's id sets and its default term.
 */
package app.bindings

import binder.WidgetBinder
import disabling.DisableableLookUpWidget
import descriptor.StrategyDescriptor
import lookup.LookUpWidgetContract
import widgets.LookingWidget
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import ru.melrano.mobile.core.workflow2.models.data.ReferenceGroup
import strategy.StrategyStorage
import observable.DisposableBag
import observable.ValueChangeListener

class FieldLookupPresenter(
    strategy: StrategyDescriptor,
    private val strategyStorage: StrategyStorage,
) : WidgetBinder<LookingWidget, LookUpWidgetContract>(
    LookingWidget::class.java,
    LookUpWidgetContract::class.java,
) {
    private var property: ReferenceGroup? = null
    /**
     * Key into the reference group's property map that holds this row's id.
     */
    private val fieldLookupId = strategy.fieldLookupId
    private val subscriptions = DisposableBag()
    private var lookUpWidget: LookUpWidgetContract? = null
    private var lookingWidget: LookingWidget? = null

    override fun bind(lookingWidget: LookingWidget, lookUpWidget: LookUpWidgetContract) {
        this.lookUpWidget = lookUpWidget
        this.lookingWidget = lookingWidget

        subscriptions.add(
            lookUpWidget.subscribe(
                ValueChangeListener {
                    // Lookup values that toBoolean() does not read as true count as deselected.
                    updateSelectedId(lookingWidget, it.toBoolean())
                },
            ),
        )

        // Only a DisableableLookUpWidget reports disabled changes; for any other widget the bag is
        // handed null.
        val disableable = lookUpWidget as? DisableableLookUpWidget
        subscriptions.add(
            disableable?.addDisabledListener {
                updateDisabledId(lookingWidget, it)
            },
        )
    }

    override fun unbind() {
        subscriptions.clear()
        lookUpWidget = null
        // These clears act on the whole storage, not only on this presenter's id.
        strategyStorage.selectedIds.clear()
        strategyStorage.enabledIds.clear()
        strategyStorage.defaultTerm = null
    }

    override fun onReferenceChanged(reference: Map<String, ReferenceGroup>) {
        val referenceId = super.data["referenceId"]?.strValue
        property = referenceId?.let { reference[it] }
        // Re-applies the current widget state, so the storage reflects the new reference even
        // without a fresh change event.
        if (lookUpWidget != null && lookingWidget != null) {
            val widget = lookUpWidget as LookUpWidgetContract
            val looking = lookingWidget as LookingWidget
            updateSelectedId(looking, widget.currentValue().toBoolean())
            val lookUp = lookUpWidget
            if (lookUp is DisableableLookUpWidget) {
                updateDisabledId(looking, lookUp.isDisabled())
            }
        }
    }

    fun updateValueState(lookingWidget: LookingWidget) {
        // For example, with selectedValue() empty and one enabled id, the widget receives "true";
        // an empty enabledIds always gives "false".
        val value = (strategyStorage.selectedValue().isEmpty() && !strategyStorage.enabledIds.isEmpty()).toString()
        val state = value
        lookingWidget.setValue(state)
    }

    fun updateSelectedId(lookingWidget: LookingWidget, selected: Boolean) {
        val reference = property ?: return
        val property = reference.property ?: return
        // A missing group, property map or id entry leaves the storage untouched and skips the
        // widget update.
        val id = property[fieldLookupId]?.strValue ?: return
        val shortId = id
        if (selected) {
            strategyStorage.selectedIds.add(shortId)
        } else {
            strategyStorage.selectedIds.remove(shortId)
        }
        updateValueState(lookingWidget)
    }

    fun updateDisabledId(lookingWidget: LookingWidget, disabled: Boolean) {
        val reference = property ?: return
        val property = reference.property ?: return
        val id = property[fieldLookupId]?.strValue ?: return
        val shortId = id
        // Disabled is the inverse of enabled: disabling removes the id, and enabling adds it back.
        if (disabled) {
            strategyStorage.enabledIds.remove(shortId)
        } else {
            strategyStorage.enabledIds.add(shortId)
        }
        updateValueState(lookingWidget)
    }
}
