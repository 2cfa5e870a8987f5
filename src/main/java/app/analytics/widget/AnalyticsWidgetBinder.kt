/*
 * Attaches an analytics action to a LookUpWidget, using the string value of the binder's
 * eventForAnalytic property as the event name; a missing property or a null string value leaves
 * the widget untouched.
 */
package app.analytics.widget

import analytics.EventAnalyticAction
import app.ui.textinput.TextInputListener
import binder.WidgetBinder
import lookup.LookUpWidget
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import widget.WidgetBase

class AnalyticsWidgetBinder(val analyticsPlugin: TextInputListener) :
    WidgetBinder<WidgetBase, LookUpWidget>(WidgetBase::class.java, LookUpWidget::class.java) {

    override fun bind(lookingWidget: WidgetBase, lookUpWidget: WidgetBase) {
        // An unchecked cast: any other WidgetBase passed here throws ClassCastException.
        val analyticsWidget = lookUpWidget as LookUpWidget

        // The analytics event name is taken from the "eventForAnalytic" property
        (properties["eventForAnalytic"] as PropertyValue?)?.let {
            it.strValue?.let { event ->
                analyticsWidget.setAnalyticsAction(EventAnalyticAction(2, this, event))

            }
        }
    }
}
