/*
 * Starts a workflow screen for this feature. initDependencies pulls the state machine, navigator,
 * resolvers and extension from the service locator and hands them to setupWorkflow. startWorkflow
 * then either resumes a sub-flow passed in the intent or starts the "autopay" flow with request
 * data built from intent extras. When a result arrives, the activity reports success to its caller
 * only for a successful response whose body result is END.
 */
package ru.melrano.mobile.feature.efs.payments.velviren.impl.presentation;

import android.app.Activity;
import locator.ServiceLocator;

import apiprovider.ApiProvider;

import android.content.Context;
import android.content.Intent;

import statemachine.WorkflowStateMachine;

import resolver.ResolverFactory;

import java.util.HashMap;
import java.util.Map;

import workflowactivity.BaseWorkflowActivity;

import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestBody;
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowResponseBody;
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData;
import ru.melrano.mobile.core.workflow2.engine.api.models.data.StartResponse;
import ru.melrano.mobile.core.workflow2.engine.sbol.api.di.internal.WorkflowCoreInternalApi2;
import ru.melrano.mobile.core.workflow2.engine.sbol.api.models.domain.WorkflowResponseParcelable;
import ru.melrano.mobile.feature.efs.payments.velviren.api.workflow2.di.api.EfsVelviRenApi;
import ru.melrano.mobile.feature.efs.payments.velviren.impl.di.EfsVelviRenInnerApi;

import mapper.AddChildFactory;

public class EfsVelviRenStartActivity extends BaseWorkflowActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Set only in initDependencies; startWorkflow dereferences it, so initDependencies must run
     * first.
     */
    public WorkflowStateMachine workflowController;

    /**
     * The map is stored under extra_document_info, which startWorkflow reads back as the request's
     * additional attributes.
     */
    public static Intent createIntent(Context context, HashMap<String, String> intentMap) {
        return new Intent(context, EfsVelviRenStartActivity.class)
                .putExtra("extra_document_info", intentMap);
    }

    public final void startWorkflow() {
        Intent intent = getIntent();
        String subFlowParamsPath = intent.getStringExtra("subFlowParamsPath");
        WorkflowResponseParcelable subFlowParamsResponse = intent.getParcelableExtra("subFlowParamsResponse");

        // A sub-flow is resumed only when both the path and the response extras are present; if
        // either is missing, the code falls through to a fresh start.
        if (subFlowParamsResponse != null && subFlowParamsPath != null) {
            workflowController.startSubFlow(new AddChildFactory().create(subFlowParamsResponse), subFlowParamsPath);
        } else {
            Intent startIntent = getIntent();
            WorkflowRequestBody.Builder bodyBuilder = new WorkflowRequestBody.Builder();
            // The instanceof checks skip extras that are absent or of another type. A missing
            // document map gives a request with no additional attributes, and a missing fields map
            // selects the single-argument WorkflowRequestData constructor.
            if (startIntent.getSerializableExtra("extra_document_info") instanceof Map) {
                bodyBuilder.additionalAttrs((Map) startIntent.getSerializableExtra("extra_document_info"));
            }
            WorkflowRequestData requestData;
            if (startIntent.getSerializableExtra("extra_fields_info") instanceof Map) {
                Map fieldsInfo = (Map) startIntent.getSerializableExtra("extra_fields_info");
                requestData = new WorkflowRequestData(bodyBuilder.build(), fieldsInfo);
            } else {
                requestData = new WorkflowRequestData(bodyBuilder.build());
            }
            workflowController.start("autopay", requestData);
        }
    }

    @Override
    public final void onWorkflowResult(StartResponse response) {
        super.onWorkflowResult(response);

        WorkflowResponseBody responseBody = response.getBody();
        // The result is compared ignoring case, so END and end both count. In any other case
        // setResult is not called here, and the caller sees whatever result was set otherwise.
        if (response.isSuccess() && responseBody != null && "END".equalsIgnoreCase(responseBody.getResult())) {
            setResult(Activity.RESULT_OK);
        }
    }

    /**
     * Pairs with the getApi call on EfsVelviRenApi in initDependencies.
     */
    public final void releaseApi() {
        ServiceLocator.releaseApi(EfsVelviRenApi.class);
    }

    public final void initDependencies() {
        EfsVelviRenInnerApi innerApi = ServiceLocator.getApi(EfsVelviRenApi.class,
                EfsVelviRenInnerApi.class);

        this.workflowController = innerApi.getWorkflowStateMachine();
        ApiProvider workflowNavigator = innerApi.getApiProvider();
        ResolverFactory.register(innerApi.getResolvers());

        setupWorkflow(workflowController,
                workflowNavigator,
                ServiceLocator.FeatureLocator.getApi(WorkflowCoreInternalApi2.class).getWorkflowEngine(),
                null,
                innerApi.getWorkflowExtension());
    }
}
