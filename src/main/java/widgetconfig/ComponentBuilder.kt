package widgetconfig

import resolver.WidgetDataResolver
import widget.Presenter
import widgetloader.PresenterFactoryContract
import widgetmodel.WidgetProviderContract
import widgets.api.ComponentKey

/**
 * Collects a feature's workflow widgets, each under its presenter class: the factory of its view,
 * the mapper of its workflow data to presenters, and the loader of its binder. [build] names the
 * component key after the widgets, in the order they were given.
 */
class ComponentBuilder {
    class Widget(
        val viewFactory: WidgetProviderContract<*>,
        val dataResolver: WidgetDataResolver,
        val loader: PresenterFactoryContract<*>
    )

    val widgets = LinkedHashMap<Class<out Presenter>, Widget>()

    fun widget(
        presenterClass: Class<out Presenter>,
        viewFactory: WidgetProviderContract<*>,
        dataResolver: WidgetDataResolver,
        loader: PresenterFactoryContract<*>
    ) {
        widgets[presenterClass] = Widget(viewFactory, dataResolver, loader)
    }

    fun build(): ComponentKey = ComponentKey(widgets.keys.joinToString(":") { it.simpleName })
}
