/*
 * Builds a new SecondWidgetViewFactory each time create is called, the second-widget counterpart
 * of WidgetFactoryProvider.
 */
package app.widget

import app.secondwidget.SecondWidgetViewFactory
import widgetmodel.WidgetProviderContract

internal class WidgetFactoryProviderAlt : WidgetProviderContract<SecondWidgetViewFactory> {
    override fun create(): SecondWidgetViewFactory {
        return SecondWidgetViewFactory()
    }
}
