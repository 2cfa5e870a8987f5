/*
 * Links a looking widget that emits events to a lookup widget that holds resource references, so
 * that a confirmed resource change is reported to analytics. bindWidgets takes the lookup widget's
 * value as the starting key. It keeps the live selection in an ObjectRef updated by a
 * SelectedValueListener, and registers on the looking widget's events a
 * BindingResourceChangeListener that compares that selection with the starting key. Both
 * subscriptions are kept so releaseSubscriptions can clear them.
 */
package app.resource.validation

import bindingwidget.LookingWidgetBase
import efsanalytics.EfsAnalyticsPlugin
import kotlin.jvm.internal.Ref
import lookup.LookUpWidgetContract
import lookupwidgetbase.ReferenceLookUpWidget
import ru.melrano.mobile.core.workflow2.models.data.ReferenceGroup
import ru.melrano.mobile.core.workflow2.models.data.ReferenceValue
import selection.SelectedValueListener
import observable.Subscription
import binder.WidgetBinder

class BindingResourceConfirmStrategy<LookingWidget : LookingWidgetBase, LookUpWidget>(
    internal val analyticsPlugin: EfsAnalyticsPlugin,
) : WidgetBinder<LookingWidget, LookUpWidget>(
    listOf(LookingWidgetBase::class),
    listOf(LookUpWidgetContract::class)
) where LookUpWidget : ReferenceLookUpWidget, LookUpWidget : LookUpWidgetContract {

    private var confirmSubscription: Subscription? = null
    private var changeSubscription: Subscription? = null
    override fun bindWidgets(lookingWidget: LookingWidget, lookUpWidget: LookUpWidget) {
        val resourceKey = lookUpWidget.currentValue().orEmpty()
        // The ref is the single mutable slot shared by the value listener, which writes it, and
        // the event listener, which reads it.
        val selectedResource = Ref.ObjectRef<String>().apply {
            element = resourceKey
        }
        confirmSubscription = lookUpWidget.observeValue(SelectedValueListener(selectedResource, 1))

        changeSubscription = lookingWidget.observeEvents(
            BindingResourceChangeListener(
                this,
                resourceKey,
                selectedResource,
                lookUpWidget,
            )
        )
    }

    override fun releaseSubscriptions() {
        confirmSubscription?.clear()
        changeSubscription?.clear()
    }

    companion object {
        /**
         * Returns the first reference whose value equals resourceId, or null when the group, its
         * references or a match is missing.
         */
        fun findReference(resourceId: String?, referencesGroup: ReferenceGroup?): ReferenceValue? =
            referencesGroup?.references?.find { it.value == resourceId }
    }
}
