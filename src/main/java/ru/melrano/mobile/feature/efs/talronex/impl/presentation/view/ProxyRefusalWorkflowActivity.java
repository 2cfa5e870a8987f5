/*
 * Runs the proxy refusal workflow screen on top of BaseWorkflowActivity. injectDependencies pulls
 * the presenter, the state router and the ProxyViewModel from the TalroNex feature, installs the
 * shared widget resolver and initialises the workflow. startWorkflow sends the intent's account
 * number under the state ID, so it depends on the fields that injectDependencies sets.
 * releaseResources clears the resolver, removes the feature and blanks the view model's state and
 * request ID.
 */
package ru.melrano.mobile.feature.efs.talronex.impl.presentation.view;

import state.StateRouter;

import locator.ServiceLocator;

import apiprovider.ApiProvider;

import statemachine.WorkflowStateMachine;

import resolver.ResolverFactory;

import java.util.HashMap;

import viewmodel.ProxyViewModel;

import workflowactivity.BaseWorkflowActivity;

import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.efs.talronex.api.di.TalroNexApi;
import ru.melrano.mobile.feature.efs.talronex.impl.di.inner.TalroNexApiInner;

public class ProxyRefusalWorkflowActivity extends BaseWorkflowActivity {

    public static final int DEFAULT_VALUE = 0;
    public WorkflowStateMachine presenter;
    public StateRouter stateHolder;
    public ProxyViewModel viewModel;

    @Override
    public final void injectDependencies() {
        // Looked up by the TalroNexApi key. releaseResources removes that same key.
        TalroNexApiInner proxyApi = ServiceLocator.getFeature(TalroNexApi.class, TalroNexApiInner.class);
        presenter = proxyApi.getPresenter();
        stateHolder = proxyApi.getStateRouter();
        viewModel = proxyApi.getViewModel();
        ApiProvider navigator = proxyApi.getNavigator();
        WorkflowWidgetsCoreExternalApi widgetsCoreExternalApi = ServiceLocator.featureLocator.get(WorkflowWidgetsCoreExternalApi.class);
        // Installed before initWorkflow, and releaseResources clears it again, so the resolver is
        // paired with this screen's injection.
        ResolverFactory.install(widgetsCoreExternalApi.getWidgetResolver());
        initWorkflow(presenter, navigator);
    }

    @Override
    public final void releaseResources() {
        ResolverFactory.clear();
        ServiceLocator.removeFeature(TalroNexApi.class);
        viewModel.currentState = "";
        viewModel.requestId = "";

    }

    @Override
    public final void startWorkflow() {
        HashMap<String, String> rawData = new HashMap<>();
        // The launching intent must carry extras. An absent ACCOUNT_NUMBER only puts a null value
        // under fieldSet:accountNumber.
        rawData.put("fieldSet:accountNumber", getIntent().getExtras().getString("ACCOUNT_NUMBER"));
        // The same state ID is recorded as requestId and passed to start. releaseResources later
        // resets requestId to an empty string.
        viewModel.requestId = stateHolder.getStateId();
        presenter.start(stateHolder.getStateId(), new WorkflowRequestData(rawData));

    }
}
