/*
 * Runs the safe boxes operation history workflow. injectDependencies builds and registers a
 * HistoryWorkflowResolver from services in the ServiceLocator, then takes the workflow state
 * machine and API provider from the workflow feature API. startWorkflow starts the history flow
 * for the agreement number passed in the intent. releaseDependencies frees that feature API and
 * drops the state machine.
 */
package ru.melrano.mobile.feature.efs.safebox.impl.presentation.wf2.activity;

import locator.ServiceLocator;

import android.app.Activity;

import history.HistoryWorkflowResolver;

import statemachine.WorkflowStateMachine;

import resolver.ResolverFactory;

import java.util.Collections;

import workflowactivity.BaseWorkflowActivity;

import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.efs.safebox.api.di.EfsSafeBoxesApi;
import ru.melrano.mobile.feature.efs.safebox.impl.di.inner.EfsSafeBoxesInnerApi;
import ru.melrano.mobile.feature.efs.safebox.impl.di.inner.wf2.SafeBoxesFeatureWorkflow2InnerApi;

import helpers.HelperDependencies;

import analytics.AnalyticsApi;

public class EfsSafeBoxesHistoryActivity extends BaseWorkflowActivity {

    /**
     * This is null until injectDependencies assigns it and again after releaseDependencies, so
     * startWorkflow works only between those two calls.
     */
    public WorkflowStateMachine workflowStateMachine;
    public static final int DEFAULT_VALUE = 0;

    public final void startWorkflow() {
        final String agreementNum = ((Activity) this).getIntent()
                .getStringExtra("AGREEMENT_NUM_EXTRA");

        // A missing AGREEMENT_NUM_EXTRA is sent as an empty string, so the request map always
        // holds one entry under operationHistoryEntityId.
        workflowStateMachine.start("history-flow",
                new WorkflowRequestData(
                        Collections.singletonMap("operationHistoryEntityId", agreementNum != null ? agreementNum : "")));
    }

    @Override
    public final void releaseDependencies() {
        ServiceLocator.release(SafeBoxesFeatureWorkflow2InnerApi.class);
        workflowStateMachine = null;
    }

    @Override
    public final void injectDependencies() {
        final HelperDependencies coreLibraryConfigurationApi = ServiceLocator.featureLocator.get(
                HelperDependencies.class);

        // The resolver combines the helper, the widgets factory, the safe boxes history
        // dependencies and the analytics manager, each looked up in the ServiceLocator.
        final HistoryWorkflowResolver activityResolver = new HistoryWorkflowResolver(coreLibraryConfigurationApi.getHelper(),
                ServiceLocator.featureLocator.get(
                        WorkflowWidgetsCoreExternalApi.class).getWidgetsFactory(),
                ServiceLocator.getFeature(EfsSafeBoxesApi.class,
                        EfsSafeBoxesInnerApi.class).getHistoryDependencies(),
                ServiceLocator.featureLocator.get(AnalyticsApi.class).getAnalyticsManager());

        ResolverFactory.register(activityResolver);

        final SafeBoxesFeatureWorkflow2InnerApi api = ServiceLocator.featureLocator.get(
                SafeBoxesFeatureWorkflow2InnerApi.class);

        workflowStateMachine = api.getWorkflowStateMachine();

        initWorkflow(workflowStateMachine,
                api.getApiProvider());
    }
}
