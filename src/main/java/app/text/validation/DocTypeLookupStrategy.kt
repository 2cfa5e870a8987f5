/*
 * Hides a toggle widget on bind and then ties its visibility to the lookup widget's value.
 * FieldValueListener of kind 0 shows the toggle while that value equals the "docTypeCodeValue"
 * parameter. The subscription is stored so that reset can clear it.
 */
package app.text.validation

import observable.Subscription
import lookup.LookUpWidgetContract
import strategyparams.getStringValue
import binder.WidgetBinder
import widget.looking.ToggleWidget

class DocTypeLookupStrategy(
    leftClass: Class<*>,
    rightClass: Class<*>
) : WidgetBinder<ToggleWidget, LookUpWidgetContract>(leftClass, rightClass) {

    var subscription: Subscription? = null

    override fun bind(lookingWidget: ToggleWidget, lookUpWidget: LookUpWidgetContract) {
        // The toggle starts hidden, so it appears only once a matching value arrives.
        lookingWidget.hide()
        val docTypeCodeValue = params.getStringValue("docTypeCodeValue")

        subscription = lookUpWidget.observe(
            FieldValueListener(docTypeCodeValue, lookingWidget, 0)
        )
    }

    override fun reset() {
        subscription?.clear()
    }
}
