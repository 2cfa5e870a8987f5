/*
 * Builder callback that copies four values captured at construction into a WorkflowBuilder and
 * returns Unit; MultiScreenProvider hands it to OptionsApi.create.
 */
package app.velviren.di;

import analytics.WorkflowAnalyticsPlugin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import options.WorkflowBuilder;

import workflowmodel.WorkflowModel;

import subflow.SubFlowHandler;

import workflowapi.ApiProvider;

public final class VelviRenStateUpdater implements Function1 {

    public final ApiProvider model;
    public final WorkflowModel workflowModel;
    public final SubFlowHandler step;
    public final WorkflowAnalyticsPlugin settings;

    /**
     * The analytics plugin comes first and the api provider second, unlike the field order, so
     * callers must pass them in this order.
     */
    public VelviRenStateUpdater(WorkflowAnalyticsPlugin settings, ApiProvider model, SubFlowHandler step, WorkflowModel workflowModel) {
        this.model = model;
        this.workflowModel = workflowModel;
        this.step = step;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a WorkflowBuilder, or the cast throws ClassCastException.
        WorkflowBuilder workflowBuilder = (WorkflowBuilder) obj;
        workflowBuilder.setApiProvider(this.model);
        workflowBuilder.setWorkflowModel(this.workflowModel);
        workflowBuilder.setSubFlowHandler(this.step);
        workflowBuilder.setAnalyticsPlugin(this.settings);
        return Unit.INSTANCE;
    }
}
