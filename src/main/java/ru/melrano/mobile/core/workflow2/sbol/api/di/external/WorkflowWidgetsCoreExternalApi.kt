package ru.melrano.mobile.core.workflow2.sbol.api.di.external

import ru.melrano.mobile.core.workflow2.engine.WidgetRegistry

/**
 * What the workflow widgets core offers the features: the registry of the widgets shown through
 * presenters, which a workflow screen registers with the resolver factory or hands to its setup.
 * The other names are the same member.
 */
interface WorkflowWidgetsCoreExternalApi {

    fun widgetRegistry(): WidgetRegistry = WidgetRegistry.DEFAULT

    fun getWidgets(): WidgetRegistry = widgetRegistry()

    fun getWidgetResolver(): WidgetRegistry = widgetRegistry()

    fun getWidgetResolvers(): WidgetRegistry = widgetRegistry()

    fun widgetsResolver(): WidgetRegistry = widgetRegistry()

    /** [widgetsResolver] read as a property. */
    val widgetsResolver: WidgetRegistry get() = widgetRegistry()

    fun getWidgetsFactory(): WidgetRegistry = widgetRegistry()

    fun getWorkflowWidgets(): WidgetRegistry = widgetRegistry()
    fun getResolver(): WidgetRegistry = widgetRegistry()

    fun getWidgetRegistry(): WidgetRegistry = widgetRegistry()

    /** Makes the configuration the features' field sets read (with the client's phone). */
    fun fieldSetDataProviderFactory(): workflowcore.FieldSetDataProviderFactory = workflowcore.FieldSetDataProviderFactory()

    /** The widgets core as the features' components take it (see [widgetscore.WidgetsCoreApi]). */
    fun getWidgetsCoreApi(): widgetscore.WidgetsCoreApi = widgetscore.WidgetsCoreApi { widgetRegistry() }

    /** The widgets the features' components are built with (see [widgetsprovider.WidgetsProvider]). */
    fun getWidgetsProvider(): widgetsprovider.WidgetsProvider = widgetsprovider.WidgetsProvider { widgetRegistry() }

    /** The icons of the workflow widgets: the app's drawables by name (a name with none resolves to no icon). */
    val iconResolver: icons.IconResolver
        get() = app.image.ResourceIconResolver(
            locator.ServiceLocator.get(helpers.HelperDependencies::class.java).getResourceManager(),
            object : icons.IconResolver {
                override fun findIcon(iconStyle: icons.IconStyle): icons.Icon? = null
            },
        )

    /** The widgets' locator the resolver factory is set up with. */
    fun getFeatureLocator(): WidgetRegistry = widgetRegistry()

    /** The widgets core as the widgets' components take it (see [widgets.core.WidgetsCoreStep]). */
    fun getWidgetsCoreStep(): widgets.core.WidgetsCoreStep = widgets.core.WidgetsCoreStep { widgetRegistry() }

    /** The widgets core's state as the features' components take it (see [widgetscore.WidgetsState]). */
    fun getWidgetsState(): widgetscore.WidgetsState = object : widgetscore.WidgetsState {}

    companion object {
        /** The widgets core over the default registry: the one the app registers. */
        @JvmField
        val DEFAULT: WorkflowWidgetsCoreExternalApi = object : WorkflowWidgetsCoreExternalApi {}
    }
}
