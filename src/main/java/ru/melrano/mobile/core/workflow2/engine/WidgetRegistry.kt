package ru.melrano.mobile.core.workflow2.engine

import resolver.WidgetDataResolver
import viewfactory.ViewFactory
import widget.Presenter
import widget.WidgetResult

/**
 * The workflow widgets a feature offers: for a widget type, the resolver that splits the widget into
 * presenters; for a presenter's key (or its class), the binder and the view factory that show it.
 * A workflow screen shows a widget through them when its type is registered, and as plain fields
 * and buttons otherwise.
 */
class WidgetRegistry {

    private class Binding(val binder: () -> WidgetResult<*, *>, val viewFactory: () -> ViewFactory)

    private val resolvers = HashMap<String, WidgetDataResolver>()
    private val bindings = HashMap<String, Binding>()
    private val bindingsByClass = HashMap<Class<*>, Binding>()

    fun registerResolver(widgetType: String, resolver: WidgetDataResolver) = apply {
        resolvers[widgetType] = resolver
    }

    /** Shows the presenters of [key] with a new [binder] over a new view from [viewFactory]. */
    fun <V : ViewFactory> registerBinder(key: String, binder: () -> WidgetResult<V, *>, viewFactory: () -> V) = apply {
        bindings[key] = Binding(binder, viewFactory)
    }

    /** Shows every presenter of [presenterClass] with a new [binder] over a new view from [viewFactory]. */
    fun <V : ViewFactory> registerBinder(presenterClass: Class<out Presenter>, binder: () -> WidgetResult<V, *>, viewFactory: () -> V) = apply {
        bindingsByClass[presenterClass] = Binding(binder, viewFactory)
    }

    fun resolverFor(widgetType: String?): WidgetDataResolver? = widgetType?.let(resolvers::get)

    /** A new binder for [presenter] under [key] with the view factory it binds, or null. */
    fun binderFor(key: String, presenter: Presenter): Pair<WidgetResult<*, *>, ViewFactory>? {
        val binding = bindings[key] ?: bindingsByClass[presenter.javaClass] ?: return null
        return binding.binder() to binding.viewFactory()
    }

    companion object {
        /** The registry the workflow screens use unless their setup hands them another one. */
        @JvmField
        val DEFAULT = WidgetRegistry()
    }
}
