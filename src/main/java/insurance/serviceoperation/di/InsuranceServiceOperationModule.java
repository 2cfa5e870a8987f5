/*
 * Builds the insurance service-operation component at runtime. It resolves eight external APIs
 * through BaseModule, null-checks them and packs seven into an InsuranceComponentDependencies
 * bundle. It then wires per-dependency providers into memoized factories on a new
 * InsuranceServiceOperationComponent. Providers are created in dependency order, because
 * cardApiProvider and dialogProvider are read back as inputs to operationProvider.
 */
package insurance.serviceoperation.di;

import carddeps.CardDependencies;

import component.FeatureComponent;

import dispatchers.CoroutineDispatchersProvider;

import components.ComponentHolder;

import insurance.serviceoperation.analytics.AnalyticsPlugin;

import launcherdeps.LauncherDependencies;

import paymentdeps.PaymentDependencies;

import resourcesapi.ResourcesApi;

import router.RouterDependencies;

import switching.SwitchingFactory;

import ru.melrano.mobile.feature.efs.insurance.display.contract.serviceoperation.di.InsuranceServiceOperationApi;
import ru.melrano.mobile.feature.efs.insurance.display.di.TorlaRiaApi;

import modules.BaseInnerModule;
import modules.BaseModule;
import dagger.internal.Provider;

public class InsuranceServiceOperationModule extends BaseInnerModule<InsuranceServiceOperationApi> {
    public final FeatureComponent provideComponent() {
        // Each resolve result is cast to the requested type, so resolve must return an instance of
        // the class it was asked for.
        CardDependencies core = (CardDependencies) ((BaseModule) this).resolve(CardDependencies.class);
        RouterDependencies router = (RouterDependencies) ((BaseModule) this).resolve(RouterDependencies.class);
        CoroutineDispatchersProvider feature = (CoroutineDispatchersProvider) ((BaseModule) this).resolve(CoroutineDispatchersProvider.class);
        PaymentDependencies payment = (PaymentDependencies) ((BaseModule) this).resolve(PaymentDependencies.class);
        LauncherDependencies analytics = (LauncherDependencies) ((BaseModule) this).resolve(LauncherDependencies.class);
        ComponentHolder network = (ComponentHolder) ((BaseModule) this).resolve(ComponentHolder.class);
        TorlaRiaApi displayApi = (TorlaRiaApi) ((BaseModule) this).resolve(TorlaRiaApi.class);
        ResourcesApi resources = (ResourcesApi) ((BaseModule) this).resolve(ResourcesApi.class);
        // Calling getClass() on each reference acts as a null check. A null resolve result throws
        // NullPointerException here, before any provider is built, rather than later inside a
        // get().
        core.getClass();
        router.getClass();
        feature.getClass();
        payment.getClass();
        analytics.getClass();
        network.getClass();
        displayApi.getClass();
        resources.getClass();
        // Uses the first constructor, so network and resources must also implement
        // FeatureComponent.
        InsuranceComponentDependencies bundle = new InsuranceComponentDependencies(core, router, feature, payment, analytics, network, resources);

        InsuranceServiceOperationComponent serviceComponent = new InsuranceServiceOperationComponent();
        InsuranceServiceOperationComponent.AnalyticsGatewayProvider gatewayProvider = new InsuranceServiceOperationComponent.AnalyticsGatewayProvider(bundle);
        // DoubleCheck.provider memoizes: the wrapped factory runs on the first get() and its
        // result is cached for all later calls.
        serviceComponent.cardApiProvider = dagger.internal.DoubleCheck.provider((Provider) new SwitchingFactory(gatewayProvider, 1));
        InsuranceServiceOperationComponent.EfsApiProvider efsApiProvider = new InsuranceServiceOperationComponent.EfsApiProvider(bundle);
        InsuranceServiceOperationComponent.LauncherDataProvider launcherDataProvider = new InsuranceServiceOperationComponent.LauncherDataProvider(bundle);
        InsuranceServiceOperationComponent.DispatchersProvider dispatchersProvider = new InsuranceServiceOperationComponent.DispatchersProvider(bundle);
        // The chained assignment stores the memoized RepositoryHolder provider on the component
        // and also keeps a local reference for operationProvider below.
        Provider repositoryProvider = serviceComponent.dialogProvider = dagger.internal.DoubleCheck.provider(new RepositoryHolderFactory(efsApiProvider, launcherDataProvider, dispatchersProvider, 0));
        InsuranceServiceOperationComponent.ResourceManagerProvider resourceManagerProvider = new InsuranceServiceOperationComponent.ResourceManagerProvider(bundle);
        InsuranceServiceOperationComponent.RouteHandlerProvider routeHandlerProvider = new InsuranceServiceOperationComponent.RouteHandlerProvider(bundle);
        InsuranceServiceOperationComponent.NavigatorProvider navigatorProvider = new InsuranceServiceOperationComponent.NavigatorProvider(bundle);
        // Reading cardApiProvider back from the component makes operationProvider share the
        // memoized plugin rather than create a second instance.
        Provider<AnalyticsPlugin> pluginProvider = serviceComponent.cardApiProvider;
        serviceComponent.operationProvider = dagger.internal.DoubleCheck.provider(new ServiceOperationProviderFactory(pluginProvider, repositoryProvider, resourceManagerProvider, routeHandlerProvider, navigatorProvider));
        // SharedSetProvider's holder instance is shared by all components, but DoubleCheck caches
        // the RendererSet separately for each component.
        serviceComponent.designProvider = dagger.internal.DoubleCheck.provider(SharedSetProvider.SingletonHolder.instance);
        return serviceComponent;
    }
}
