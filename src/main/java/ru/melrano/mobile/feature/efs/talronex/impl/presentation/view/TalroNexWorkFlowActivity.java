/*
 * Drives the main TalroNex sign workflow screen. injectDependencies gathers the presenter, the
 * state router, the view model and the navigator, installs the widget resolver, and initialises
 * the workflow with the core workflow options and the sign scope. startWorkflow starts the
 * presenter under the sign ID with no request data. onStartResponse copies the returned state name
 * into the view model and logs when the SMS-code state of the confirmClientIb flow appears.
 * releaseResources removes the feature, then resets and nulls the presenter and view model.
 */
package ru.melrano.mobile.feature.efs.talronex.impl.presentation.view;

import state.StateRouter;

import locator.ServiceLocator;

import apiprovider.ApiProvider;

import statemachine.WorkflowStateMachine;

import resolver.ResolverFactory;

import viewmodel.ProxyViewModel;

import workflowactivity.BaseWorkflowActivity;

import ru.melrano.mobile.core.workflow2.engine.api.models.data.StartResponse;
import ru.melrano.mobile.core.workflow2.engine.sbol.api.di.internal.WorkflowCoreInternalApi2;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.efs.talronex.api.di.TalroNexApi;
import ru.melrano.mobile.feature.efs.talronex.impl.di.inner.TalroNexApiInner;

public class TalroNexWorkFlowActivity extends BaseWorkflowActivity {

    public static final int DEFAULT_VALUE = 0;
    public WorkflowStateMachine presenter;
    public StateRouter stateHolder;
    public ProxyViewModel viewModel;

    @Override
    public final void injectDependencies() {
        TalroNexApiInner proxyApi = ServiceLocator.getFeature(TalroNexApi.class, TalroNexApiInner.class);
        presenter = proxyApi.getPresenter();
        stateHolder = proxyApi.getStateRouter();
        viewModel = proxyApi.getViewModel();
        ApiProvider navigator = proxyApi.getNavigator();
        WorkflowWidgetsCoreExternalApi widgetsCoreExternalApi =
                ServiceLocator.featureLocator.get(WorkflowWidgetsCoreExternalApi.class);
        ResolverFactory.install(widgetsCoreExternalApi.getWidgetResolver());
        WorkflowCoreInternalApi2 workflowCoreInternalApi2 =
                ServiceLocator.featureLocator.get(WorkflowCoreInternalApi2.class);
        // Unlike the refusal and revoke activities, this one uses initWorkflowWithOptions. It
        // passes the core workflow options, null as the fourth argument, and the feature's sign
        // scope.
        initWorkflowWithOptions(presenter, navigator, workflowCoreInternalApi2.getWorkflowOptions(), null, proxyApi.getSignScope());
    }

    @Override
    public final void releaseResources() {
        ServiceLocator.removeFeature(TalroNexApi.class);
        presenter = null;
        viewModel.currentState = "";
        viewModel.requestId = "";
        viewModel = null;
    }

    @Override
    public final void startWorkflow() {
        viewModel.requestId = stateHolder.getSignId();
        // No WorkflowRequestData is sent. The start depends only on the sign ID, which is also
        // kept as requestId.
        presenter.start(stateHolder.getSignId(), null);
    }
    @Override
    public final void onStartResponse(StartResponse response) {
        // The base handling runs first. The view model update below happens only when the response
        // has a body.
        super.onStartResponse(response);

        if(response.getBody()!=null){
            ProxyViewModel pViewModel = viewModel;
            String flow = response.getBody().getFlow();
            // A body with no state leaves currentState null, and the equalsIgnoreCase check below
            // then returns false instead of throwing.
            pViewModel.currentState = response.getBody().getState() == null ? null : response.getBody().getState().getName();

            // Both comparisons ignore case. For example, ENTERSMSCODESTATE together with
            // confirmclientib still triggers the log line.
            if ("enterSmsCodeState".equalsIgnoreCase(pViewModel.currentState) && "confirmClientIb".equalsIgnoreCase(flow)) {
                String name = pViewModel.getFlowName(flow);
                pViewModel.logger.info(pViewModel.tag + " " + name + " " + "SmsConfirmation show");
            }
        }
    }
}
