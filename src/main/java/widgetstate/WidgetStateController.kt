/*
 * Sets the visibility, enablement, caption and description of a widget from the current value of a
 * lookup widget. bindWidgets reads the id and referenceId properties, keeps the widget, snapshots
 * the lookup value and subscribes to its changes. applyReferences loads the matching reference
 * group and reapplies the state. applyState prefers a reference whose value matches, and otherwise
 * falls back to the state, caption and subtitle properties. lookingWidget is lateinit, so a
 * successful bindWidgets must come first.
 */
package widgetstate

import lookup.LookingWidget
import visibility.VisibilityControl
import binder.WidgetBinder
import observable.Subscription
import caption.CaptionControl
import activation.ActivationControl
import strategy.StrategyStorage
import ru.melrano.mobile.core.workflow2.models.data.ReferenceGroup
import ru.melrano.mobile.core.workflow2.models.data.ReferenceValue
import description.DescriptionHost

class WidgetStateController<T>(
        private val strategyStorage: StrategyStorage
) : WidgetBinder<T, LookingWidget>(
        listOf(LookingWidget::class, VisibilityControl::class, ActivationControl::class, CaptionControl::class, DescriptionHost::class),
        listOf(LookingWidget::class)
) where T : LookingWidget, T : VisibilityControl, T : ActivationControl, T : CaptionControl, T : DescriptionHost {
    private lateinit var switchId: String
    private var referenceId: String? = null
    private lateinit var lookingWidget: T
    private var disposable: Subscription? = null
    private var lookUpValue: String? = null
    private val references = ArrayList<ReferenceValue>()

    override fun bindWidgets(lookingWidget: T, lookUpWidget: LookingWidget) {
        val rawSwitchId = properties["id"]?.strValue
        // A missing id or referenceId returns early, leaving lookingWidget unset and no
        // subscription in place.
        switchId = rawSwitchId ?: return
        val rawReferenceId = properties["referenceId"]?.strValue
        referenceId = rawReferenceId ?: return

        this.lookingWidget = lookingWidget
        lookUpValue = lookUpWidget.currentValue()
        disposable = lookUpWidget.subscribeOnValueChange(::onLookUpWidgetChanged)
    }

    /**
     * If bindWidgets never subscribed, disposable is null and this does nothing.
     */
    fun clearSubscription() {
        disposable?.clear()
    }

    override fun applyReferences(reference: Map<String, ReferenceGroup>) {
        val refId = referenceId ?: return
        val references = reference[refId]?.references ?: return
        // Each call replaces the stored references, and firstOrNull below picks the earliest entry
        // matching a value.
        this.references.clear()
        this.references.addAll(references)
        applyState(lookUpValue)
    }

    private fun onLookUpWidgetChanged(s: String?) {
        applyState(s)
    }

    fun applyState(s: String?) {
        val rawState = properties["state"]?.strValue
        // A missing or unrecognised state name falls back to HIDDEN.
        val type = WidgetState.Companion.findByName(rawState) ?: WidgetState.HIDDEN
        val caption = properties["caption"]?.strValue
        val description = properties["subtitle"]?.strValue

        // Matching is exact equality, so a null lookup value matches only a reference whose value
        // is null.
        val reference = references.firstOrNull { it.value == s }
        if (reference != null && reference.properties != null && reference.properties!![switchId] != null) {
            val captions = reference.properties!![switchId]!!.listStrValues
            // The first list entry becomes the description and the last becomes the caption, so a
            // one-element list sets both to the same string.
            lookingWidget.setDescription(captions?.first())
            lookingWidget.setCaption(captions?.last())

            // In read-only storage the widget is not shown here, but it is disabled in every case.
            if (!strategyStorage.isReadOnly) lookingWidget.show()
            lookingWidget.setEnabled(false)
            return
        }

        with(lookingWidget) {
            if (type == WidgetState.HIDDEN) {
                hide()
                setEnabled(false)
                // A hidden widget also has its value reset to "false".
                setValue("false")
            } else {
                if (!strategyStorage.isReadOnly) show()
                setEnabled(true)

                // Null caption or subtitle properties leave the widget's current text unchanged.
                caption?.let { setCaption(caption) }
                description?.let { setDescription(description) }
            }
        }
    }
}
