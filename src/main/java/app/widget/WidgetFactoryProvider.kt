/*
 * Builds a new WidgetViewFactory each time create is called, for the main widget.
 */
package app.widget

import app.mainwidget.WidgetViewFactory
import widgetmodel.WidgetProviderContract

internal class WidgetFactoryProvider : WidgetProviderContract<WidgetViewFactory> {
    override fun create(): WidgetViewFactory {
        return WidgetViewFactory()
    }
}
