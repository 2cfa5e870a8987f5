/*
 * Shows or hides a looking widget from a lookup widget's boolean value, flipped when inverted is
 * true. bindWidgets applies the rule once, then again on every lookup value change until
 * clearSubscriptions runs.
 */
package app.resource.validation

import binder.WidgetBinder
import looking.LookingWidget
import lookup.LookUpWidgetContract
import observable.Subscription
import workflowcore.WidgetSettings

class InvertibleLookupWidget(@JvmField val inverted: Boolean) : WidgetBinder<LookingWidget, LookUpWidgetContract>(
    LookingWidget::class.java,
    LookUpWidgetContract::class.java
), WidgetSettings {
    private var subscription: Subscription? = null

    override fun bindWidgets(lookingWidget: LookingWidget, lookUpWidget: LookUpWidgetContract) {
        // Example: "TRUE" with inverted set gives false and hides the widget, while null or "yes"
        // with inverted set gives true and shows it.
        var readyToWatchContent = java.lang.Boolean.parseBoolean(lookUpWidget.getCurrentValue())
        if (inverted) {
            readyToWatchContent = !readyToWatchContent
        }

        if (readyToWatchContent) {
            lookingWidget.show()
        } else {
            lookingWidget.hide()
        }

        subscription = lookUpWidget.addValueListener { _ ->
            val bool = java.lang.Boolean.parseBoolean(lookUpWidget.getCurrentValue())
            if (if (inverted) !bool else bool) {
                lookingWidget.show()
            } else {
                lookingWidget.hide()
            }
        }
    }

    override fun clearSubscriptions() {
        if (subscription != null) {
            subscription!!.clear()
            // Nulling the field makes a second clear a no-op.
            subscription = null
        }
    }
}
