/*
 * Binds a resource-selection widget so that its value changes go to a ResourceChangedListener,
 * which reports to analytics when a new value differs from the one held at binding. The starting
 * value, with null read as empty, both seeds the ObjectRef and serves as the listener's comparison
 * value.
 */
package app.resource.validation

import efsanalytics.EfsAnalyticsPlugin
import kotlin.jvm.internal.Ref
import lookup.LookUpWidgetContract
import lookupwidget.ResourceSelectionWidget
import observable.Subscription
import binder.WidgetBinder

class BindingResourceChangedSelectStrategy<LookingWidget : ResourceSelectionWidget, LookUpWidget : LookUpWidgetContract>(
    internal val analyticsPlugin: EfsAnalyticsPlugin
) : WidgetBinder<LookingWidget, LookUpWidget>(
    listOf(ResourceSelectionWidget::class),
    listOf(LookUpWidgetContract::class)
) {
    private var subscription: Subscription? = null

    override fun bindWidgets(lookingWidget: LookingWidget, lookUpWidget: LookUpWidget) {
        val currentValue = lookingWidget.currentValue().orEmpty()
        val selectedValue = Ref.ObjectRef<String?>().apply { element = currentValue }

        subscription =
            lookingWidget.observeValue(ResourceChangedListener(selectedValue, this, currentValue))
    }

    override fun releaseSubscriptions() {
        subscription?.clear()
    }
}
