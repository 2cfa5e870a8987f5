/*
 * Assembles the service packages feature component. createComponent looks up each upstream API
 * through BaseModule.getApi, rejects any null, and bundles them into a ComponentDependencies. It
 * then fills every provider field of a fresh ServicePackagesInnerComponent. The assignments run in
 * dependency order: each factory receives provider objects when it is constructed, so a provider
 * must already be stored before any step that reads it. Nothing is built here, since DoubleCheck
 * and SingleCheck defer to their factory until the first get(), and the adapter classes call
 * upstream only when asked.
 */
package brokerage;

import java.util.Objects;

import pathfactories.PackageDataFactory;
import pathfactories.WorkflowPathFactory;

import storagefactories.StorageFactory;
import storagefactories.WorkflowDataFactory;

import resolverfactories.IconResolverFactory;
import resolverfactories.RoutingFactory;

import statefactories.StateMachineFactory;
import statefactories.ToggleFactory;

import datasourcefactories.DataSourceFactory;
import deeplinkfactories.DeeplinkNavigatorFactory;
import factories.ReceiptStatusFactory;
import factories.ScreenViewModelFactoryProvider;
import factories.ServiceConfigFactory;
import factories.ViewModelFactoryProvider;
import illustrationfactories.IllustrationResolverFactory;
import interactorfactories.PackagesInteractorFactory;
import repositoryfactories.RepositoryFactory;
import resourcestore.ResourcesStoreFactory;
import ralmerex.WidgetsFactory;

import ru.melrano.mobile.common.loans.api.di.LoanCommonApi;
import ru.melrano.mobile.common.verifyapp.api.di.VerifyAppApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.advformats.api.di.AdvFormatsApi;
import ru.melrano.mobile.feature.efs.servicepackages.api.di.EfsServicePackagesApi;
import ru.melrano.mobile.feature.efs.workflowdemo.api.di.WorkflowDemoApi;

import modules.BaseModule;

import featureapi.FeatureApi;

import analytics.AnalyticsApi;
import caching.CacheApi;
import carddeps.CardDependencies;
import configs.ConfigApi;
import contexts.ContextApi;
import enginesapi.EnginesApi;
import helpers.HelperDependencies;
import loading.LoaderApi;
import logging.LoggerApi;
import navigation.NavigatorApi;
import paymentapi.PaymentApi;
import payments.PaymentDependencies;
import screens.ScreenApi;
import components.ComponentHolder;
import tokens.TokenApi;
import dagger.internal.Provider;
import dagger.internal.Factory;
import dagger.internal.SingleCheck;

public class ServicePackagesModule extends BaseModule<EfsServicePackagesApi> {
    protected ServicePackagesModule() {
        super(null);
    }

    /**
     * Each call makes a new component with new DoubleCheck and SingleCheck wrappers, so cached
     * objects belong to one returned component and are never shared between two calls.
     */
    @Override
    public final FeatureApi createComponent() {
        // The casts run before the null checks: a null from getApi passes the cast and is caught
        // below, while an object of the wrong type throws ClassCastException here.
        AdvFormatsApi advFormatsApi = (AdvFormatsApi) getApi(AdvFormatsApi.class);
        CardDependencies cardDependencies = (CardDependencies) getApi(CardDependencies.class);
        PaymentApi paymentApi = (PaymentApi) getApi(PaymentApi.class);
        NavigatorApi navigatorApi = (NavigatorApi) getApi(NavigatorApi.class);
        PaymentDependencies paymentDependencies = (PaymentDependencies) getApi(PaymentDependencies.class);
        ScreenApi screenApi = (ScreenApi) getApi(ScreenApi.class);
        EnginesApi enginesApi = (EnginesApi) getApi(EnginesApi.class);
        ComponentHolder componentHolder = (ComponentHolder) getApi(ComponentHolder.class);
        AnalyticsApi analyticsApi = (AnalyticsApi) getApi(AnalyticsApi.class);
        LoanCommonApi loanCommonApi = (LoanCommonApi) getApi(LoanCommonApi.class);
        LoggerApi loggerApi = (LoggerApi) getApi(LoggerApi.class);
        ConfigApi configApi = (ConfigApi) getApi(ConfigApi.class);
        CacheApi cacheApi = (CacheApi) getApi(CacheApi.class);
        LoaderApi loaderApi = (LoaderApi) getApi(LoaderApi.class);
        TokenApi tokenApi = (TokenApi) getApi(TokenApi.class);
        VerifyAppApi verifyAppApi = (VerifyAppApi) getApi(VerifyAppApi.class);
        ContextApi contextApi = (ContextApi) getApi(ContextApi.class);
        WorkflowCoreExternalApi workflowCoreExternalApi = (WorkflowCoreExternalApi) getApi(WorkflowCoreExternalApi.class);
        WorkflowDemoApi workflowDemoApi = (WorkflowDemoApi) getApi(WorkflowDemoApi.class);
        WorkflowWidgetsCoreApi workflowWidgetsCoreApi = (WorkflowWidgetsCoreApi) getApi(WorkflowWidgetsCoreApi.class);
        WorkflowWidgetsCoreExternalApi workflowWidgetsCoreExternalApi = (WorkflowWidgetsCoreExternalApi) getApi(WorkflowWidgetsCoreExternalApi.class);
        HelperDependencies helperDependencies = (HelperDependencies) getApi(HelperDependencies.class);
        // Every dependency of the component is required.
        Objects.requireNonNull(advFormatsApi);
        Objects.requireNonNull(cardDependencies);
        Objects.requireNonNull(paymentApi);
        Objects.requireNonNull(navigatorApi);
        Objects.requireNonNull(paymentDependencies);
        Objects.requireNonNull(screenApi);
        Objects.requireNonNull(enginesApi);
        Objects.requireNonNull(componentHolder);
        Objects.requireNonNull(analyticsApi);
        Objects.requireNonNull(loanCommonApi);
        Objects.requireNonNull(loggerApi);
        Objects.requireNonNull(configApi);
        Objects.requireNonNull(cacheApi);
        Objects.requireNonNull(loaderApi);
        Objects.requireNonNull(tokenApi);
        Objects.requireNonNull(verifyAppApi);
        Objects.requireNonNull(contextApi);
        Objects.requireNonNull(workflowCoreExternalApi);
        Objects.requireNonNull(workflowDemoApi);
        Objects.requireNonNull(workflowWidgetsCoreApi);
        Objects.requireNonNull(workflowWidgetsCoreExternalApi);
        Objects.requireNonNull(helperDependencies);
        // Arguments are positional and follow ComponentDependencies' parameter order, which
        // differs from both the lookup order above and the field order.
        ComponentDependencies dependencies = new ComponentDependencies(advFormatsApi, cardDependencies, paymentApi, navigatorApi, paymentDependencies, screenApi, enginesApi, componentHolder, analyticsApi, loanCommonApi, loggerApi, configApi, cacheApi, loaderApi, tokenApi, verifyAppApi, contextApi, workflowCoreExternalApi, workflowWidgetsCoreExternalApi, workflowWidgetsCoreApi, workflowDemoApi, helperDependencies);
        ServicePackagesInnerComponent component = new ServicePackagesInnerComponent();
        // Assigned first because RepositoryFactory in the repository step reads
        // component.efsApiProvider; reading a field before its assignment would hand the factory
        // null.
        component.efsApiProvider = new ServicePackagesInnerComponent.PresenterProvider(dependencies);
        // Kept in a local, since only ToggleFactory needs the FeatureToggleManager adapter.
        ServicePackagesInnerComponent.LoaderProvider featureToggleManagerProvider = new ServicePackagesInnerComponent.LoaderProvider(dependencies);
        // The chained assignment stores the SingleCheck on the component and also keeps it in a
        // local for DataSourceFactory and, through the field, for NavigatorFactory and
        // RoutingFactory.
        Provider featureToggleProvider = component.featureToggleProvider = SingleCheck.provider((Factory) new ToggleFactory(featureToggleManagerProvider, 1));
        ServicePackagesInnerComponent.WorkflowApiProvider launcherDataProvider = component.launcherDataProvider = new ServicePackagesInnerComponent.WorkflowApiProvider(dependencies);
        ServicePackagesInnerComponent.AnalyticsProvider screenAnalyticsProvider = new ServicePackagesInnerComponent.AnalyticsProvider(dependencies);
        // DoubleCheck keeps one WorkflowDataSource per component, and the same provider then feeds
        // RepositoryFactory below and WorkflowPathFactory later.
        Provider workflowDataSourceProvider = component.analyticsProvider = dagger.internal.DoubleCheck.provider((Provider) new DataSourceFactory(featureToggleProvider, launcherDataProvider, screenAnalyticsProvider, 1));
        component.packagesRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) new RepositoryFactory(component.efsApiProvider, workflowDataSourceProvider, 3));
        // The Context and DeviceTypeChecker adapters are also stored on the component because
        // later steps read them back from those fields.
        ServicePackagesInnerComponent.ContextProvider contextProvider = component.contextProvider = new ServicePackagesInnerComponent.ContextProvider(dependencies);
        ServicePackagesInnerComponent.ConfigProvider deviceTypeCheckerProvider = component.deviceTypeCheckerProvider = new ServicePackagesInnerComponent.ConfigProvider(dependencies);
        component.repositoryProvider = dagger.internal.DoubleCheck.provider((Provider) new StorageFactory(contextProvider, deviceTypeCheckerProvider, 1));
        ServicePackagesInnerComponent.FlowProvider iconResolverSource = new ServicePackagesInnerComponent.FlowProvider(dependencies);
        // IconResolverFactory relies on component.contextProvider being set already, and the
        // chained assignment keeps the SingleCheck in a local for WidgetsFactory.
        Provider iconResolverProvider = component.loggerProvider = SingleCheck.provider((Factory) new IconResolverFactory(iconResolverSource, component.contextProvider, 4));
        ServicePackagesInnerComponent.MediatorProvider resourceManagerProvider = new ServicePackagesInnerComponent.MediatorProvider(dependencies);
        ServicePackagesInnerComponent.ReflectorInnerProvider paymentServiceProvider = component.paymentServiceProvider = new ServicePackagesInnerComponent.ReflectorInnerProvider(dependencies);
        // WidgetsFactory needs five providers built above: the repository, the storage, the icon
        // resolver, the ResourceManager adapter and the PaymentService adapter. Moving this step
        // earlier would pass nulls.
        component.sectionProvider = dagger.internal.DoubleCheck.provider((Provider) new WidgetsFactory(component.packagesRepositoryProvider, component.repositoryProvider, iconResolverProvider, resourceManagerProvider, paymentServiceProvider, 1, false));
        NavigationDependencyProvider navigationDependencyProvider = component.navigationDependencyProvider = new NavigationDependencyProvider(dependencies);
        ServicePackagesInnerComponent.ScreenProvider screenProvider = component.screenProvider = new ServicePackagesInnerComponent.ScreenProvider(dependencies);
        ServicePackagesInnerComponent.FormatterProvider analyticsGatewayProvider = component.analyticsGatewayProvider = new ServicePackagesInnerComponent.FormatterProvider(dependencies);
        // NavigatorFactory reads launcherDataProvider and featureToggleProvider back from the
        // component, so both must be set before this step.
        component.presenterProvider = dagger.internal.DoubleCheck.provider(new NavigatorFactory(component.launcherDataProvider, component.featureToggleProvider, (Provider) navigationDependencyProvider, screenProvider, analyticsGatewayProvider, 0));
        // ExternalLauncherFactory takes no inputs. Its shared instance is wrapped in a new
        // DoubleCheck here, so each component caches separately.
        component.navigatorProvider = dagger.internal.DoubleCheck.provider(ExternalLauncherFactory.InstanceHolder.INSTANCE);
        // PackageDataFactory reuses the repository DoubleCheck and the PaymentService adapter, so
        // the DataSource sees the same repository as the widgets.
        component.cacheProvider = dagger.internal.DoubleCheck.provider((Provider) new PackageDataFactory(component.packagesRepositoryProvider, component.paymentServiceProvider, 2, false));
        // WorkflowPath must exist before the router factory, ApiProvider and WorkflowData steps,
        // which all read component.mapperProvider. SingleCheck stores the first value without
        // locking.
        component.mapperProvider = SingleCheck.provider((Factory) new WorkflowPathFactory(component.analyticsProvider, 2));
        // ServicePackagesReflectorModule also uses ComponentKeyFactory's shared instance, but each
        // module wraps it in its own DoubleCheck, so the two components cache separately.
        component.componentKeyProvider = dagger.internal.DoubleCheck.provider(ComponentKeyFactory.InstanceHolder.INSTANCE);
        // These three adapters go on fields because ApiProviderFactory reads them back from the
        // component.
        component.apiDependencyProvider = new ApiDependencyProvider(dependencies);
        component.advFormatsKeyProvider = new ServicePackagesInnerComponent.ComponentKeyProvider(dependencies);
        component.loanResourceProvider = new ServicePackagesInnerComponent.ResourceProvider(dependencies);
        ServicePackagesInnerComponent.Wrapper coreFeatureProvider = new ServicePackagesInnerComponent.Wrapper(dependencies);
        // The router factory needs WorkflowPath plus the CoreFeature adapter. It is stored and
        // kept in a local for ApiProviderFactory, and StateMachineFactory reads it back as
        // resolverProvider.
        Provider routerFactoryProvider = component.resolverProvider = dagger.internal.DoubleCheck.provider(new RouterFactoryCreator(component.mapperProvider, coreFeatureProvider, 0));
        ServicePackagesInnerComponent.CoreApiProvider coreApiProvider = new ServicePackagesInnerComponent.CoreApiProvider(dependencies);
        // ApiProviderFactory takes seven providers, all assigned above; its cached result is later
        // fed to StateMachineFactory.
        component.mediatorProvider = dagger.internal.DoubleCheck.provider(new ApiProviderFactory(component.mapperProvider, component.componentKeyProvider, component.apiDependencyProvider, component.advFormatsKeyProvider, component.loanResourceProvider, routerFactoryProvider, coreApiProvider));
        ServicePackagesInnerComponent.NavigatorProvider apiMapperProvider = new ServicePackagesInnerComponent.NavigatorProvider(dependencies);
        // WorkflowData combines the ApiMapperProvider adapter with the shared WorkflowPath.
        Provider workflowDataProvider = component.engineProvider = dagger.internal.DoubleCheck.provider((Provider) new WorkflowDataFactory(apiMapperProvider, component.mapperProvider, 2));
        StateDependencyProvider stateDependencyProvider = new StateDependencyProvider(dependencies);
        ServicePackagesInnerComponent.MapperProvider optionsApiProvider = new ServicePackagesInnerComponent.MapperProvider(dependencies);
        // The state machine comes last in this chain because it reads the ApiProvider,
        // WorkflowData and router factory built just before, plus the DeviceTypeChecker, state
        // dependency and OptionsApi adapters.
        component.configProvider = dagger.internal.DoubleCheck.provider((Provider) new StateMachineFactory(component.mediatorProvider, workflowDataProvider, component.deviceTypeCheckerProvider, stateDependencyProvider, component.resolverProvider, optionsApiProvider));
        ServicePackagesInnerComponent.ResolverProvider workflowResolverProvider = new ServicePackagesInnerComponent.ResolverProvider(dependencies);
        // ReceiptStatusApi depends only on the WorkflowResolver adapter.
        component.loanStateProvider = dagger.internal.DoubleCheck.provider(new ReceiptStatusFactory(workflowResolverProvider, 0));
        ServicePackagesInnerComponent.ReporterProvider illustrationResolverSource = new ServicePackagesInnerComponent.ReporterProvider(dependencies);
        // SingleCheck, not DoubleCheck, so the IllustrationResolver is stored once but without
        // locking.
        component.paymentProvider = SingleCheck.provider((Factory) new IllustrationResolverFactory(illustrationResolverSource, 6));
        // ResourcesStoreFactory has no inputs, so this step does not depend on any earlier
        // assignment.
        component.dependencyProvider = SingleCheck.provider((Factory) ResourcesStoreFactory.InstanceHolder.INSTANCE);
        // DeeplinkNavigatorFactory reads the navigation dependency and screen providers stored
        // earlier.
        component.cardProvider = dagger.internal.DoubleCheck.provider((Provider) new DeeplinkNavigatorFactory((Provider) component.navigationDependencyProvider, component.screenProvider, 1));
        // One cached PackagesInteractor, built from the PaymentService adapter, backs both
        // view-model factories below.
        Provider packagesInteractorProvider = component.packagesInteractorProvider = dagger.internal.DoubleCheck.provider((Provider) new PackagesInteractorFactory(component.paymentServiceProvider, 3));
        component.viewModelFactoryProvider = dagger.internal.DoubleCheck.provider(new ViewModelFactoryProvider(packagesInteractorProvider));
        component.secondaryViewModelFactoryProvider = dagger.internal.DoubleCheck.provider(new ScreenViewModelFactoryProvider(component.packagesInteractorProvider));
        // These adapters feed only ServiceConfigFactory and stay in locals, and each asks its
        // upstream API again on every get().
        ServicePackagesInnerComponent.CardProviderRef cardStoreProvider = new ServicePackagesInnerComponent.CardProviderRef(dependencies);
        ServicePackagesInnerComponent.CacheProvider cacheStoreProvider = new ServicePackagesInnerComponent.CacheProvider(dependencies);
        ServicePackagesInnerComponent.StateProvider stateHolderProvider = new ServicePackagesInnerComponent.StateProvider(dependencies);
        ServicePackagesInnerComponent.PaymentProvider paymentDataProvider = new ServicePackagesInnerComponent.PaymentProvider(dependencies);
        ServicePackagesInnerComponent.EngineProvider engineSource = new ServicePackagesInnerComponent.EngineProvider(dependencies);
        ServicePackagesInnerComponent.LoanProvider loanDataProvider = new ServicePackagesInnerComponent.LoanProvider(dependencies);
        ServicePackagesInnerComponent.SectionProvider verificationSectionProvider = new ServicePackagesInnerComponent.SectionProvider(dependencies);
        // DoubleCheck caches the resulting ServiceConfig once per component.
        component.useCaseProvider = dagger.internal.DoubleCheck.provider(new ServiceConfigFactory(cardStoreProvider, cacheStoreProvider, stateHolderProvider, paymentDataProvider, engineSource, loanDataProvider, verificationSectionProvider, 0));
        // The Router needs the feature toggle and analytics gateway providers, both stored
        // earlier.
        component.interactorProvider = dagger.internal.DoubleCheck.provider((Provider) new RoutingFactory(component.featureToggleProvider, component.analyticsGatewayProvider));
        // Every provider field of the component has been assigned by this point, so any getter may
        // be called on the returned object.
        return component;
    }
}
