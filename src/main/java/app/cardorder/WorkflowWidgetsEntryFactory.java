/*
 * Dagger provider that returns the WidgetsCoreApi from WorkflowWidgetsCoreExternalApi on each
 * get() call. It throws at provision time if that API hands back null.
 */
package app.cardorder;

import widgetscore.WidgetsCoreApi;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;

import dagger.internal.Provider;

public final class WorkflowWidgetsEntryFactory implements Provider<WidgetsCoreApi> {
    public final WorkflowWidgetsCoreExternalApi workflowWidgetsEntryApi;

    public WorkflowWidgetsEntryFactory(WorkflowWidgetsCoreExternalApi properties) {
        this.workflowWidgetsEntryApi = properties;
    }

    @Override
    public WidgetsCoreApi get() {
        WidgetsCoreApi entry = this.workflowWidgetsEntryApi.getWidgetsCoreApi();
        dagger.internal.Preconditions.checkNotNullFromProvides(entry);
        return entry;
    }
}
