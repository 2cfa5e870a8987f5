/*
 * Hosts the proxy revoke workflow screen. injectDependencies takes the presenter, the state
 * router, the view model and the navigator from the TalroNex feature entry, installs the widget
 * resolver from WorkflowWidgetsCoreExternalApi and calls initWorkflow. startWorkflow starts the
 * presenter under the revoke ID with the intent's document number. releaseResources undoes this:
 * it clears the resolver, removes the feature, and resets and then nulls the presenter and view
 * model, so no method that uses them may run after it.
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

public class ProxyRevokeWorkflowActivity extends BaseWorkflowActivity {

    public static final int DEFAULT_VALUE = 0;
    public WorkflowStateMachine presenter;
    public StateRouter stateHolder;
    public ProxyViewModel viewModel;

    @Override
    public final void injectDependencies() {
        TalroNexApiInner proxyApi = ServiceLocator.getFeature(TalroNexApi.class, TalroNexApiInner.class);
        presenter = proxyApi.getPresenter();
        stateHolder = proxyApi.getStateRouter();
        ApiProvider navigator = proxyApi.getNavigator();
        viewModel = proxyApi.getViewModel();
        WorkflowWidgetsCoreExternalApi widgetsCoreExternalApi =
                ServiceLocator.featureLocator.get(WorkflowWidgetsCoreExternalApi.class);
        ResolverFactory.install(widgetsCoreExternalApi.getWidgetResolver());
        initWorkflow(presenter, navigator);

    }

    @Override
    public final void releaseResources() {
        ResolverFactory.clear();
        ServiceLocator.removeFeature(TalroNexApi.class);

        // The view model's fields are reset before its reference is nulled. Reversing that order
        // would throw NullPointerException on the resets.
        presenter = null;
        viewModel.currentState = "";
        viewModel.requestId = "";
        viewModel = null;
    }

    @Override
    public final void startWorkflow() {
        HashMap<String, String> rawData = new HashMap<>();
        // DOCUMENT_NUMBER is stored under fieldSet:documentNumber. Extras must exist, while a
        // missing number only yields a null value.
        rawData.put("fieldSet:documentNumber", getIntent().getExtras().getString("DOCUMENT_NUMBER"));
        // getRevokeId is called twice, once for the stored requestId and once for the start
        // argument.
        viewModel.requestId = stateHolder.getRevokeId();
        presenter.start(stateHolder.getRevokeId(), new WorkflowRequestData(rawData));
    }
}
