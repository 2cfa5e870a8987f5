package app.workflow.widget2

import viewfactory.ViewFactory
import app.ui.widget.WidgetProviderContract
import app.workflow.widget2.model.WidgetFactoryModel

/**
 * Провайдер фабричной модели вью для виджета.
 *
 * @see WidgetFactoryModel для создаваемой вью.
 * @see WidgetDataMapper для мапера данных виджета.
 */
class WidgetDataProvider : WidgetProviderContract<WidgetFactoryModel> {
    override fun provide(): ViewFactory {
        // Each call returns a new factory instance.
        return WidgetFactoryModel()
    }
}
