/*
 * Returns a new AnalyticsCard as the ViewFactory each time create is called.
 */
package merchant.review.widgets

import analyticswidget.AnalyticsCard
import widgetmodel.WidgetProviderContract
import viewfactory.ViewFactory

class AnalyticsWidgetFactory : WidgetProviderContract<AnalyticsCard> {

    override fun create(): ViewFactory {
        return AnalyticsCard()
    }
}
