/*
 * Builds the TelvoFen component. It fetches the core, workflow and widgets external APIs from the
 * module registry and bundles them into ExternalApis. It then assigns each provider field of a new
 * TelvoFenComponent. Every field gets a DoubleCheck wrapper, so each object is created once per
 * component on first use. Order matters: the resource and settings providers must exist before the
 * state machine factory that consumes them.
 */
package app.telvofen.di;

import pairfactories.PairFactory;

import singlefactories.MappedSingleFactory;
import singlefactories.SingleFactory;

import externalapis.ExternalApis;

import modules.BaseModule;

import triplefactories.TripleFactory;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.efs.telvofen.api.di.TelvoFenApi;
import dagger.internal.Provider;

public class TelvoFenModule extends BaseModule<TelvoFenApi> {
    public final featureapi.FeatureApi buildApi() {
        coreexternal.CoreExternalApi coreExternalApi = (coreexternal.CoreExternalApi) ((modules.ModuleRegistry) this).getApi(coreexternal.CoreExternalApi.class);
        WorkflowCoreExternalApi workflowApi = (WorkflowCoreExternalApi) ((modules.ModuleRegistry) this).getApi(WorkflowCoreExternalApi.class);
        WorkflowWidgetsCoreExternalApi widgetsApi = (WorkflowWidgetsCoreExternalApi) ((modules.ModuleRegistry) this)
                .getApi(WorkflowWidgetsCoreExternalApi.class);
        // getClass acts as a null check, so a missing external API fails here with
        // NullPointerException before any provider is built.
        coreExternalApi.getClass();
        workflowApi.getClass();
        widgetsApi.getClass();
        ExternalApis module = new ExternalApis(coreExternalApi, workflowApi, widgetsApi);
        TelvoFenComponent component = new TelvoFenComponent();

        // The state comes from a shared factory instance and needs no external API.
        component.stateProvider = dagger.internal.DoubleCheck.provider(TelvoFenStateFactory.Holder.INSTANCE);

        TelvoFenComponent.WidgetStateProvider widgetStateProvider =
                new TelvoFenComponent.WidgetStateProvider(module);

        component.configProvider = dagger.internal.DoubleCheck.provider(
                (Provider) new PairFactory(
                        widgetStateProvider,
                        new TelvoFenComponent.ConfigProvider(module),
                        6
                )
        );

        TelvoFenComponent.ProcessorProvider processorProvider =
                new TelvoFenComponent.ProcessorProvider(module);

        component.resourceProvider =
                dagger.internal.DoubleCheck.provider((Provider) new SingleFactory(processorProvider, 11));


        TelvoFenComponent.CoreProvider coreProvider =
                new TelvoFenComponent.CoreProvider(module);

        // Kept in a local variable so that the component field and the state machine factory share
        // one cached provider, and therefore one settings object.
        Provider<servicelanguagesettings.TelvoFenSettings> settingsProvider =
                dagger.internal.DoubleCheck.provider((Provider) new MappedSingleFactory(coreProvider, 11));

        component.settingsProvider = settingsProvider;

        TelvoFenComponent.ScopeProvider scopeProvider =
                new TelvoFenComponent.ScopeProvider(module);

        // The state machine factory takes the cached resource and settings providers plus the
        // uncached scope provider; all three must be assigned before this line.
        component.analyticsProvider =
                dagger.internal.DoubleCheck.provider(
                        new TripleFactory(component.resourceProvider, settingsProvider, scopeProvider, 7)
                );

        return component;
    }

    /**
     * Protected, so instances come only from subclasses or code in the same package.
     */
    protected TelvoFenModule() {
        super(null);
    }
}
