/*
 * Dagger provider that fetches the WidgetsProvider from WorkflowWidgetsCoreExternalApi each time
 * get() is called.
 */
package app.cardorder;

import widgetsprovider.WidgetsProvider;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;

import dagger.internal.Provider;

public final class WorkflowWidgetsHandlerFactory implements Provider<WidgetsProvider> {
    public final WorkflowWidgetsCoreExternalApi workflowWidgetsApi;

    public WorkflowWidgetsHandlerFactory(WorkflowWidgetsCoreExternalApi properties) {
        this.workflowWidgetsApi = properties;
    }

    /**
     * Returns getWidgetsProvider() as is, without the dagger.internal.Preconditions.checkNotNullFromProvides step the sibling factories apply
     * before returning.
     */
    @Override
    public WidgetsProvider get() {
        return this.workflowWidgetsApi.getWidgetsProvider();
    }
}
