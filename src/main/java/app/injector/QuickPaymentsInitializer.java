/*
 * Configures a WorkflowBuilder as a Kotlin function object: invoke sets the API provider, a
 * toolbar listener, the analytics plugin and empty params. The toolbar listener depends on the
 * device type. In demo mode it is whatever the demo string resolver returns; otherwise it is the
 * default listener passed in.
 */
package app.injector;

import apiprovider.ApiProvider;

import params.ParamsHolder;

import analytics.WorkflowAnalyticsPlugin;

import builder.WorkflowBuilder;

import device.DeviceType;
import device.DeviceTypeChecker;

import demo.StringResolver;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.melrano.mobile.core.workflow2.engine.api.models.data.TipsSearchToolbarListener;

public final class QuickPaymentsInitializer implements Function1 {
    public final StringResolver demoApi;
    public final WorkflowAnalyticsPlugin cardSolutionsApi;
    public final TipsSearchToolbarListener defaultState;
    public final DeviceTypeChecker productInfo;
    public final ApiProvider workflowApi;

    public QuickPaymentsInitializer(ApiProvider workflowApi, DeviceTypeChecker detailsApi, StringResolver demoApi, TipsSearchToolbarListener defaultState, WorkflowAnalyticsPlugin primaryApiProvider) {
        this.workflowApi = workflowApi;
        this.productInfo = detailsApi;
        this.demoApi = demoApi;
        this.defaultState = defaultState;
        this.cardSolutionsApi = primaryApiProvider;
    }

    @Override
    public Object invoke(Object value) {
        // The argument must be a WorkflowBuilder, or this cast throws a ClassCastException.
        WorkflowBuilder workflowBuilder = (WorkflowBuilder) value;
        workflowBuilder.setApiProvider(workflowApi);

        // In demo mode the resolved value must itself be a TipsSearchToolbarListener, because the
        // next step casts it to one.
        Object renderer = productInfo.isActive(DeviceType.DEMO)
                ? demoApi.resolve(new int[]{R.string.app_walkthrough_tab_quick_payments_demo})
                : defaultState;

        workflowBuilder.setToolbarListener((TipsSearchToolbarListener) renderer);
        workflowBuilder.setAnalyticsPlugin(cardSolutionsApi);
        workflowBuilder.setParams(new ParamsHolder(Collections.emptyMap()));
        // Returns Unit, the Kotlin value for a function with no useful result, as Function1 needs
        // some return value.
        return Unit.INSTANCE;
    }
}
