package app.di5;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;

import widgetsprovider.WidgetsProvider;
import dagger.internal.Provider;

/**
 * Returns the api's widgets provider directly on every call, without the dagger.internal.Preconditions.checkNotNullFromProvides call the sibling
 * providers make.
 */
public final class WidgetsApiProvider implements Provider<WidgetsProvider> {
    public final WorkflowWidgetsCoreExternalApi api;

    public WidgetsApiProvider(WorkflowWidgetsCoreExternalApi api) {
        this.api = api;
    }

    @Override
    public final WidgetsProvider get() {
        return this.api.getWidgetsProvider();
    }
}
