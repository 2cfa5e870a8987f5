/*
 * Reports to an analytics plugin whether a paired lookup widget reads true, each time a looking
 * widget changes state. The flag is read at bind time and refreshed on every lookup value change,
 * so each report uses the latest value.
 */
package app.resource.validation

import analytics.EfsAnalyticsPlugin
import binder.WidgetBinder
import lookup.LookUpWidgetContract
import observable.Subscription
import taldavel.LookingWidgetBase

class EfsTaldaVelLookupWidget(
    private val efsTaldaVelAnalyticsPlugin: EfsAnalyticsPlugin
) : WidgetBinder<LookingWidgetBase, LookUpWidgetContract>(
    LookingWidgetBase::class.java,
    LookUpWidgetContract::class.java
) {
    private var lookUpSubscription: Subscription? = null
    private var lookingSubscription: Subscription? = null
    private var isLookUpChecked = false

    override fun bindWidgets(lookingWidget: LookingWidgetBase, lookUpWidget: LookUpWidgetContract) {
        // parseBoolean gives true only for "true" in any letter case; null, empty or any other
        // text gives false.
        isLookUpChecked = java.lang.Boolean.parseBoolean(lookUpWidget.getCurrentValue())

        lookUpSubscription = lookUpWidget.addValueListener { _ ->
            isLookUpChecked = java.lang.Boolean.parseBoolean(lookUpWidget.getCurrentValue())
        }
        lookingSubscription = lookingWidget.addStateListener { _ ->
            efsTaldaVelAnalyticsPlugin.onLookingWidgetChanged(isLookUpChecked)
        }
    }

    /**
     * The fields are left set, so a repeated call clears the same subscriptions again.
     */
    override fun clearSubscriptions() {
        if (lookUpSubscription != null) {
            lookUpSubscription!!.clear()
        }
        if (lookingSubscription != null) {
            lookingSubscription!!.clear()
        }
    }
}
