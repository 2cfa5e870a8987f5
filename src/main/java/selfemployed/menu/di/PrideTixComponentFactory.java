/*
 * Collects the menu feature's dependencies from the module registry and builds its component.
 * createComponent looks up thirteen apis by class and checks them for null only after every lookup
 * has run. It then calls the PrideTixComponent constructor with them in that constructor's
 * parameter order. The result is returned as a FeatureApi, so callers need a cast to reach the
 * menu getters.
 */
package selfemployed.menu.di;

import java.util.Objects;

import modules.BaseModule;
import modules.ModuleRegistry;

import featureapi.FeatureApi;

import carddeps.CardDependencies;

import coroutinesapi.CoroutineDispatchersProvider;

import cacheapi.CacheApi;

import deeplinkapi.DeeplinkApi;

import payments.PaymentDependencies;

import components.ComponentHolder;

import remoteconfigapi.RemoteConfigApi;

import platform.PlatformApi;

import networkapi.NetworkApi;

import helpers.HelperDependencies;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.advformats.api.di.AdvFormatsApi;
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.di.PrideTixInnerApi;

public class PrideTixComponentFactory extends BaseModule<PrideTixInnerApi> {
    public final FeatureApi createComponent() {
        // Treats this module as a ModuleRegistry, which throws ClassCastException if the runtime
        // class does not implement it. Each get(Class) result is cast to the type it was requested
        // by.
        AdvFormatsApi advFormatsApi = (AdvFormatsApi) ((ModuleRegistry) this).get(AdvFormatsApi.class);
        CardDependencies cardDependencies = (CardDependencies) ((ModuleRegistry) this).get(CardDependencies.class);
        CoroutineDispatchersProvider coroutineDispatchersProvider = (CoroutineDispatchersProvider) ((ModuleRegistry) this).get(CoroutineDispatchersProvider.class);
        CacheApi cacheApi = (CacheApi) ((ModuleRegistry) this).get(CacheApi.class);
        DeeplinkApi deeplinkApi = (DeeplinkApi) ((ModuleRegistry) this).get(DeeplinkApi.class);
        PaymentDependencies paymentDependencies = (PaymentDependencies) ((ModuleRegistry) this).get(PaymentDependencies.class);
        ComponentHolder componentHolder = (ComponentHolder) ((ModuleRegistry) this).get(ComponentHolder.class);
        RemoteConfigApi remoteConfigApi = (RemoteConfigApi) ((ModuleRegistry) this).get(RemoteConfigApi.class);
        PlatformApi platformApi = (PlatformApi) ((ModuleRegistry) this).get(PlatformApi.class);
        NetworkApi networkApi = (NetworkApi) ((ModuleRegistry) this).get(NetworkApi.class);
        WorkflowCoreExternalApi workflowCoreExternalApi = (WorkflowCoreExternalApi) ((ModuleRegistry) this).get(WorkflowCoreExternalApi.class);
        WorkflowWidgetsCoreExternalApi workflowWidgetsCoreExternalApi = (WorkflowWidgetsCoreExternalApi) ((ModuleRegistry) this).get(WorkflowWidgetsCoreExternalApi.class);
        HelperDependencies helperDependencies = (HelperDependencies) ((ModuleRegistry) this).get(HelperDependencies.class);
        // A null from any lookup stops creation here with NullPointerException, before the
        // component is constructed, so no component is built from these lines with a checked api
        // missing.
        Objects.requireNonNull(advFormatsApi);
        Objects.requireNonNull(cardDependencies);
        Objects.requireNonNull(coroutineDispatchersProvider);
        Objects.requireNonNull(cacheApi);
        Objects.requireNonNull(deeplinkApi);
        Objects.requireNonNull(paymentDependencies);
        Objects.requireNonNull(componentHolder);
        Objects.requireNonNull(remoteConfigApi);
        Objects.requireNonNull(platformApi);
        Objects.requireNonNull(networkApi);
        Objects.requireNonNull(workflowCoreExternalApi);
        Objects.requireNonNull(workflowWidgetsCoreExternalApi);
        Objects.requireNonNull(helperDependencies);
        // Argument order follows PrideTixComponent's constructor.
        return new PrideTixComponent(advFormatsApi, cardDependencies, coroutineDispatchersProvider, cacheApi, deeplinkApi, paymentDependencies, componentHolder, remoteConfigApi, networkApi, workflowCoreExternalApi, workflowWidgetsCoreExternalApi, helperDependencies);
    }

    /**
     * Protected, so instances come only from subclasses or code in this package. The BaseModule
     * constructor receives null.
     */
    protected PrideTixComponentFactory() {
        super(null);
    }
}
