/*
 * Supplies the workflow core factory from the workflow core API on each get call and returns
 * whatever the API gives, null included, with no null check.
 */
package widgets.di.providers;

import workflow.factory.WorkflowCoreFactory;

import inject.ValueProvider;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;

public final class WorkflowCoreFactoryProvider implements ValueProvider<WorkflowCoreFactory> {
    public final WorkflowCoreExternalApi api;

    public WorkflowCoreFactoryProvider(WorkflowCoreExternalApi api) {
        this.api = api;
    }

    @Override
    public final WorkflowCoreFactory get() {
        return this.api.getWorkflowCoreFactory();
    }
}
