/*
 * Returns a new BasicWidget as the ViewFactory each time create is called.
 */
package merchant.review.widgets

import simplewidget.BasicWidget
import widgetmodel.WidgetProviderContract
import viewfactory.ViewFactory

class SimpleWidgetFactory : WidgetProviderContract<BasicWidget> {

    override fun create(): ViewFactory {
        return BasicWidget()
    }
}
