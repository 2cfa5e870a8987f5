package app.di.providers2;

import ru.melrano.mobile.core.workflow2.engine.WidgetRegistry;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import dagger.internal.Provider;

public final class WorkflowWidgetsProvider implements Provider<WidgetRegistry> {
    public final WorkflowWidgetsCoreExternalApi component;

    public WorkflowWidgetsProvider(WorkflowWidgetsCoreExternalApi workflowWidgetsCoreExternalApi) {
        this.component = workflowWidgetsCoreExternalApi;
    }

    @Override // Provider
    public final WidgetRegistry get() {
        // The registry is fetched from the external api each time, with no local caching, and
        // passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is handed out.
        WidgetRegistry registry = this.component.getWidgetRegistry();
        dagger.internal.Preconditions.checkNotNullFromProvides(registry);
        return registry;
    }
}
