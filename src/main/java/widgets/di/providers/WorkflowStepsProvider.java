/*
 * Supplies the widgets core step from the workflow widgets core external API; each get call asks
 * the API again and passes the result through ObjectChecks.checkNotNull before returning it.
 */
package widgets.di.providers;

import checks.ObjectChecks;

import widgets.core.WidgetsCoreStep;

import inject.ValueProvider;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;

public final class WorkflowStepsProvider implements ValueProvider<WidgetsCoreStep> {
    public final WorkflowWidgetsCoreExternalApi api;

    public WorkflowStepsProvider(WorkflowWidgetsCoreExternalApi api) {
        this.api = api;
    }

    @Override
    public final WidgetsCoreStep get() {
        WidgetsCoreStep step = this.api.getWidgetsCoreStep();
        ObjectChecks.checkNotNull(step);
        return step;
    }
}
