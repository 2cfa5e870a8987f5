/*
 * Hosts a loan post-service workflow screen. newIntent packs the flow name, path, animation URL
 * and start parameters into extras, and onCreateWorkflow reads them and wires the state machine,
 * navigator, receipt controller and analytics. startFlow later starts the flow with the collected
 * parameters. Each loaded screen copies its analytics property into the shared LoanAnalytics
 * object. Routing to the main screen notifies loan listeners before normal routing continues, and
 * a failed, unhandled result resets the state machine.
 */
package ru.melrano.mobile.feature.efs.loan.impl.presentation.wf2.activity;

import broadcast.BroadcastManager;

import locator.ServiceLocator;

import intents.BundleUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import statemachine.WorkflowStateMachine;

import app.loan.LoanEvent;
import app.loan.LoanEventType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import workflowstep.WidgetLists;

import result.WorkflowResult;

import workflowactivity.BaseWorkflowActivity;

import textutils.TextUtils;

import errors.WorkflowErrors;

import ru.melrano.mobile.common.loans.api.di.LoanCommonApi;
import ru.melrano.mobile.core.workflow2.engine.api.models.data.FlowPathListener;
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData;
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData;
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRoute;
import ru.melrano.mobile.core.workflow2.engine.sbol.api.di.internal.WorkflowCoreInternalApi2;
import ru.melrano.mobile.feature.efs.loan.api.di.EfsLoanFeatureApi;
import ru.melrano.mobile.feature.efs.loan.impl.di.main.EfsLoanFeatureInnerApi;

import receipt.ReceiptStatusApi;

import analytics.LoanAnalytics;

import analyticshandler.LoanAnalyticsHandler;

public class EfsPostLoanServiceWorkflow2Activity extends BaseWorkflowActivity {
    public LoanAnalytics analytics;
    public String flowName;
    public WorkflowStateMachine workflowHost;

    /**
     * Start parameters are copied into a nested Bundle under startParams. A null map adds no such
     * extra, so startFlow then sends no request data.
     */
    public static Intent newIntent(Context context, String flowName, String flowPath, String routerAnimationUrl, Map<String, String> map) {
        Intent intent = BundleUtils.createIntent(context, EfsPostLoanServiceWorkflow2Activity.class, "flowName", flowName);
        intent.putExtra("flowPath", flowPath);
        intent.putExtra("routerAnimationUrl", routerAnimationUrl);
        if (map != null) {
            Bundle bundle = new Bundle();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
            intent.putExtra("startParams", bundle);
        }
        return intent;
    }

    @Override
    public final void onRoute(WorkflowRoute route) {
        String uri = route.getUri();
        // The main screen check ignores case, and an empty or missing URI never triggers the loan
        // list and product update notices.
        if (TextUtils.isNotEmpty(uri) && "app:mainscreen".equalsIgnoreCase(uri)) {
            ServiceLocator.FeatureLocator.get(EfsLoanFeatureApi.class).getLoanEventBus().post(new LoanEvent(LoanEventType.LOAN_LIST_CHANGED, null));
            BroadcastManager.getInstance(this).sendBroadcast(new Intent("ru.melrano.mobile.loans.core.LOAN_PRODUCT_UPDATED"));
        }
        super.onRoute(route);
    }

    @Override
    public final void onScreenLoaded(WidgetLists widgetLists) {
        super.onScreenLoaded(widgetLists);
        // Runs after the base handling, so the analytics object gets the new screen's property
        // once the screen is loaded.
        this.analytics.analyticsProperty = widgetLists.getScreen().getAnalyticsProperty();
    }

    /**
     * Needs onCreateWorkflow to have run first, since workflowHost and flowName are set there; a
     * missing flow name is sent as an empty string.
     */
    public final void startFlow() {
        String name = "";
        String currentFlowName = this.flowName;
        if (currentFlowName != null) {
            name = currentFlowName;
        }
        WorkflowRequestData workflowRequestData = null;
        Bundle bundleExtra = getIntent().getBundleExtra("startParams");
        if (bundleExtra != null) {
            HashMap hashMap = new HashMap();
            // Example: start params {loanId=42} become additionalAttrs {loanId=42} in the request
            // document.
            Iterator<String> it = bundleExtra.keySet().iterator();
            while (it.hasNext()) {
                String next = it.next();
                hashMap.put(next, bundleExtra.getString(next));
            }
            workflowRequestData = new WorkflowRequestData(WorkflowDocumentData.builder().additionalAttrs(hashMap).build());
        }
        this.workflowHost.start(name, workflowRequestData);
    }

    @Override
    public final void onCreateWorkflow(Bundle bundle) {
        EfsLoanFeatureInnerApi innerApi = ServiceLocator.getInner(EfsLoanFeatureApi.class, EfsLoanFeatureInnerApi.class);
        WorkflowStateMachine workflowStateMachine = innerApi.getWorkflowStateMachine();
        this.workflowHost = workflowStateMachine;
        // The cast requires the state machine's analytics to be a LoanAnalytics; the same object
        // later receives screen properties and feeds the analytics handler.
        this.analytics = (LoanAnalytics) workflowStateMachine.getAnalytics();
        String routerAnimationUrl = getIntent().getStringExtra("routerAnimationUrl");
        workflowdeps.WorkflowDependencies dependencies = ServiceLocator.FeatureLocator.get(workflowdepsapi.WorkflowDependenciesApi.class).getDependencies();
        // An animation URL selects a Lottie receipt controller built for it. Without one, the
        // shared receipt status API from the workflow core is used.
        Object receiptController = routerAnimationUrl != null ? ServiceLocator.FeatureLocator.get(LoanCommonApi.class).getReceiptControllers().createLottieReceiptController(routerAnimationUrl) : ServiceLocator.FeatureLocator.get(WorkflowCoreInternalApi2.class).getReceiptStatusApi();
        setupWorkflow(this.workflowHost, innerApi.getNavigator(), (ReceiptStatusApi) receiptController, null, new LoanAnalyticsHandler(this.analytics, dependencies));
        // Flow name and path are read after setupWorkflow, and a non-empty path is pushed to the
        // workflow model before the base class creates the workflow.
        this.flowName = getIntent().getStringExtra("flowName");
        String stringExtra = getIntent().getStringExtra("flowPath");
        if (TextUtils.isNotEmpty(stringExtra)) {
            ((FlowPathListener) innerApi.getWorkflowModel()).onFlowPathChanged(stringExtra);
        }
        super.onCreateWorkflow(bundle);
    }

    @Override
    public final void onWorkflowResult(WorkflowResult workflowResult) {
        super.onWorkflowResult(workflowResult);
        // Failures that the error helper reports as handled keep the current state; other failures
        // reset the state machine.
        if (!workflowResult.isSuccess() && !WorkflowErrors.isHandled(workflowResult)) {
            this.workflowHost.reset();
        }
    }
}
