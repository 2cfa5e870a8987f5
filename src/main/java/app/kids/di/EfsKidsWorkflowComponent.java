/*
 * Exposes the kids workflow state machine and widget processor through providers that
 * EfsKidsWorkflowModule assigns after construction. Each nested factory wraps one external
 * dependency interface and fetches a single value from it on every get. Five of them reject null
 * through ObjectChecks.checkNotNull, while CoreApiFactory and WidgetsCoreApiFactory return what
 * they get. The module chains these factories into the callback, processor and state machine
 * providers, so the public getters work only after that wiring.
 */
package app.kids.di;

import analytics.AnalyticsGateway;

import apiprovider.ApiProvider;

import carddeps.CardDependencies;

import checks.ObjectChecks;

import coreapi.CoreApi;

import corefeature.CoreFeature;

import helpers.HelperDependencies;

import inject.Provider;

import common.callback.ResultCallback;

import options.OptionsApi;

import resources.ResourceManager;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.efs.sberkids.impl.di.inner.EfsSberKidsWorkflowInnerApi;

import statemachine.WorkflowStateMachine;

import widgetsprovider.WidgetsProvider;

import widgetscore.WidgetsCoreApi;

public final class EfsKidsWorkflowComponent implements EfsSberKidsWorkflowInnerApi {
    /**
     * Holds the same factory instance that the module passes into both the callback provider and
     * the state machine provider.
     */
    public CoreApiFactory coreApiProvider;
    public CoreExternalFactory coreExternalProvider;
    /**
     * Holds a WidgetsCoreExternalFactory and is the first input of the widget processor provider.
     */
    public WidgetsCoreExternalFactory coreModuleDependencyProvider;
    public HelperFactory helperProvider;
    /**
     * Shared with kidsProvider: the module builds one wrapped callback provider and passes that
     * same instance into it.
     */
    public Provider<ResultCallback> outerCallbackProvider;
    /**
     * Backs getWidgetProcessor; built from the four factory fields above plus
     * outerCallbackProvider.
     */
    public Provider<ApiProvider> kidsProvider;
    /**
     * Backs getWorkflowStateMachine; built on top of kidsProvider, coreApiProvider and an
     * OptionsFactory that no field keeps.
     */
    public Provider<WorkflowStateMachine> stateMachineProvider;
    public WidgetsCoreApiFactory widgetsCoreProvider;

    /**
     * Not stored in any field; the module passes it only into the callback provider.
     */
    public static final class CardFactory implements Provider<AnalyticsGateway> {
        public final CardDependencies cardDependencies;

        public CardFactory(CardDependencies cardDependencies) {
            this.cardDependencies = cardDependencies;
        }

        @Override
        public final AnalyticsGateway get() {
            AnalyticsGateway analyticsGateway = this.cardDependencies.getAnalyticsGateway();
            ObjectChecks.checkNotNull(analyticsGateway);
            return analyticsGateway;
        }
    }

    public static final class CoreApiFactory implements Provider<CoreFeature> {
        public final WorkflowCoreExternalApi workflowCoreExternalApi;

        public CoreApiFactory(WorkflowCoreExternalApi workflowCoreExternalApi) {
            this.workflowCoreExternalApi = workflowCoreExternalApi;
        }

        @Override
        public final CoreFeature get() {
            // Returned as is, with no null check, unlike the checked factories in this class.
            return this.workflowCoreExternalApi.getCoreFeature();
        }
    }

    public static final class CoreExternalFactory implements Provider<CoreApi> {
        public final WorkflowCoreExternalApi workflowCoreExternalApi;

        public CoreExternalFactory(WorkflowCoreExternalApi workflowCoreExternalApi) {
            this.workflowCoreExternalApi = workflowCoreExternalApi;
        }

        @Override
        public final CoreApi get() {
            CoreApi coreApi = this.workflowCoreExternalApi.getCoreApi();
            ObjectChecks.checkNotNull(coreApi);
            return coreApi;
        }
    }

    public static final class HelperFactory implements Provider<ResourceManager> {
        public final HelperDependencies helperDependencies;

        public HelperFactory(HelperDependencies helperDependencies) {
            this.helperDependencies = helperDependencies;
        }

        @Override
        public final ResourceManager get() {
            ResourceManager resourceManager = this.helperDependencies.getResourceManager();
            ObjectChecks.checkNotNull(resourceManager);
            return resourceManager;
        }
    }

    public static final class OptionsFactory implements Provider<OptionsApi> {
        public final WorkflowCoreExternalApi workflowCoreExternalApi;

        public OptionsFactory(WorkflowCoreExternalApi workflowCoreExternalApi) {
            this.workflowCoreExternalApi = workflowCoreExternalApi;
        }

        @Override
        public final OptionsApi get() {
            OptionsApi optionsApi = this.workflowCoreExternalApi.getOptionsApi();
            ObjectChecks.checkNotNull(optionsApi);
            return optionsApi;
        }
    }

    public static final class WidgetsCoreApiFactory implements Provider<WidgetsProvider> {
        public final WorkflowWidgetsCoreExternalApi widgetsCoreExternalApi;

        public WidgetsCoreApiFactory(WorkflowWidgetsCoreExternalApi widgetsCoreExternalApi) {
            this.widgetsCoreExternalApi = widgetsCoreExternalApi;
        }

        @Override
        public final WidgetsProvider get() {
            // Also unchecked: a null WidgetsProvider goes straight to the caller.
            return this.widgetsCoreExternalApi.getWidgetsProvider();
        }
    }

    public static final class WidgetsCoreExternalFactory implements Provider<WidgetsCoreApi> {
        public final WorkflowWidgetsCoreExternalApi workflowWidgetsCoreExternalApi;

        public WidgetsCoreExternalFactory(WorkflowWidgetsCoreExternalApi workflowWidgetsCoreExternalApi) {
            this.workflowWidgetsCoreExternalApi = workflowWidgetsCoreExternalApi;
        }

        @Override
        public final WidgetsCoreApi get() {
            WidgetsCoreApi widgetsCoreApi = this.workflowWidgetsCoreExternalApi.getWidgetsCoreApi();
            ObjectChecks.checkNotNull(widgetsCoreApi);
            return widgetsCoreApi;
        }
    }

    @Override
    public final WorkflowStateMachine getWorkflowStateMachine() {
        // Throws NullPointerException if the module has not yet assigned stateMachineProvider.
        return this.stateMachineProvider.get();
    }

    @Override
    public final ApiProvider getWidgetProcessor() {
        // Same precondition as above, for kidsProvider.
        return this.kidsProvider.get();
    }
}
