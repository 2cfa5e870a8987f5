/*
 * Dagger provider that returns the WidgetsState from WorkflowWidgetsCoreExternalApi on each get()
 * call. A null state throws at provision time rather than being handed to consumers.
 */
package app.cardorder;

import widgetscore.WidgetsState;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;

import dagger.internal.Provider;

public final class WorkflowWidgetsStateFactory implements Provider<WidgetsState> {
    public final WorkflowWidgetsCoreExternalApi workflowWidgetsStateApi;

    public WorkflowWidgetsStateFactory(WorkflowWidgetsCoreExternalApi properties) {
        this.workflowWidgetsStateApi = properties;
    }

    @Override
    public WidgetsState get() {
        WidgetsState state = this.workflowWidgetsStateApi.getWidgetsState();
        dagger.internal.Preconditions.checkNotNullFromProvides(state);
        return state;
    }
}
