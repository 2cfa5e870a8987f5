/*
 * Component whose accessors hand out the TelvoFen state machine, API provider, widget config,
 * settings and state, each by reading one provider field. Each nested provider class reads one
 * object from ExternalApis, which holds the core, workflow and widgets external APIs.
 * TelvoFenModule passes those providers into the factories that back the fields. Whether an
 * accessor returns the same instance on every call depends on the provider stored in its field.
 */
package app.telvofen.di;

import externalapis.ExternalApis;

import apiprovider.ApiProvider;

import options.OptionsApi;

import ru.melrano.mobile.feature.efs.telvofen.impl.di.TelvoFenInnerApi;
import dagger.internal.Provider;

/**
 * Every provider field is filled by TelvoFenModule after construction, so an accessor
 * called before then throws NullPointerException.
 */
public final class TelvoFenComponent implements TelvoFenInnerApi {
    /**
     * Read by widgetConfig; the module stores a DoubleCheck provider here, so one config is built
     * and then reused.
     */
    public Provider<widgetdi.WidgetConfig> configProvider;
    /**
     * Supplies the workflow state machine that stateMachine returns; the module builds it from the
     * resource, settings and scope providers.
     */
    public Provider<statemachine.WorkflowStateMachine> analyticsProvider;
    /**
     * Backs apiProvider and also feeds the state machine factory, so both receive the same cached
     * ApiProvider.
     */
    public Provider<ApiProvider> resourceProvider;
    public Provider<servicelanguagesettings.TelvoFenSettings> settingsProvider;
    public Provider<servicelanguagestate.TelvoFenState> stateProvider;

    public TelvoFenComponent() {
    }

    @Override
    public final ApiProvider apiProvider() {
        return (ApiProvider) this.resourceProvider.get();
    }

    /**
     * Unlike the other nested providers, this one returns the widget config source without a
     * non-null check, so a null from the widgets API passes through.
     */
    public final static class ConfigProvider implements Provider<widgetdi.WidgetConfigSource> {
        public final ExternalApis module;

        public ConfigProvider(ExternalApis module) {
            this.module = module;
        }

        @Override
        public final widgetdi.WidgetConfigSource get() {
            return ((ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi) this.module.widgetsApi).widgetConfigSource();
        }
    }

    @Override
    public final statemachine.WorkflowStateMachine stateMachine() {
        return (statemachine.WorkflowStateMachine) this.analyticsProvider.get();
    }

    @Override
    public final servicelanguagestate.TelvoFenState telvoFenState() {
        return (servicelanguagestate.TelvoFenState) this.stateProvider.get();
    }

    @Override
    public final widgetdi.WidgetConfig widgetConfig() {
        return (widgetdi.WidgetConfig) this.configProvider.get();
    }

    @Override
    public final servicelanguagesettings.TelvoFenSettings telvoFenSettings() {
        return (servicelanguagesettings.TelvoFenSettings) this.settingsProvider.get();
    }

    public final static class CoreProvider implements Provider<coreapi.CoreApi> {
        public final ExternalApis module;

        public CoreProvider(ExternalApis module) {
            this.module = module;
        }

        @Override
        public final coreapi.CoreApi get() {
            coreapi.CoreApi coreTelvoFenExternalApi = ((coreexternal.CoreExternalApi) this.module.coreExternalApi).coreApi();
            // checkNotNullFromProvides throws NullPointerException when the external API returns
            // null, so consumers never receive null; the widget state, processor and scope
            // providers below apply the same check.
            dagger.internal.Preconditions.checkNotNullFromProvides(coreTelvoFenExternalApi);
            return coreTelvoFenExternalApi;
        }
    }

    public final static class WidgetStateProvider implements Provider<widgetstate.WidgetState> {
        public final ExternalApis module;

        public WidgetStateProvider(ExternalApis module) {
            this.module = module;
        }

        @Override
        public final widgetstate.WidgetState get() {
            // Reads the widgets external API; the module pairs this provider with ConfigProvider
            // to build the widget config.
            widgetstate.WidgetState widgetStateProvider = ((ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi) this.module.widgetsApi).widgetState();
            dagger.internal.Preconditions.checkNotNullFromProvides(widgetStateProvider);
            return widgetStateProvider;
        }
    }

    public final static class ProcessorProvider implements Provider<workflowprocessing.WorkflowProcessor> {
        public final ExternalApis module;

        public ProcessorProvider(ExternalApis module) {
            this.module = module;
        }

        @Override
        public final workflowprocessing.WorkflowProcessor get() {
            // Reads the workflow external API; the module builds the ApiProvider from this
            // processor.
            workflowprocessing.WorkflowProcessor processor = ((ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi) this.module.workflowApi).workflowProcessor();
            dagger.internal.Preconditions.checkNotNullFromProvides(processor);
            return processor;
        }
    }

    public final static class ScopeProvider implements Provider<OptionsApi> {
        public final ExternalApis module;

        public ScopeProvider(ExternalApis module) {
            this.module = module;
        }

        @Override
        public final OptionsApi get() {
            // The module passes this provider into the state machine factory without a DoubleCheck
            // wrapper.
            OptionsApi scope = ((ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi) this.module.workflowApi).optionsApi();
            dagger.internal.Preconditions.checkNotNullFromProvides(scope);
            return scope;
        }
    }
}
