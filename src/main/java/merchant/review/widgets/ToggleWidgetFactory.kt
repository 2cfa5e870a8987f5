/*
 * Returns a new ToggleCard as the ViewFactory each time create is called.
 */
package merchant.review.widgets

import togglewidget.ToggleCard
import widgetmodel.WidgetProviderContract
import viewfactory.ViewFactory

class ToggleWidgetFactory : WidgetProviderContract<ToggleCard> {

    override fun create(): ViewFactory {
        return ToggleCard()
    }
}
