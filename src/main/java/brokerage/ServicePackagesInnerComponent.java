/*
 * Holds the providers of the service packages feature and serves them through the
 * EfsServicePackagesInnerApi getters. Each getter only calls get() on one public provider field
 * and casts the result, so all creation and caching rules live in the providers that
 * ServicePackagesModule.createComponent assigns. A getter used before that assignment throws
 * NullPointerException. The nested static classes are adapters: each keeps the shared
 * ComponentDependencies and, on every get(), asks one upstream API for one object, with no caching
 * of its own. Most pass that object through Dagger's checkNotNullFromProvides, which throws
 * NullPointerException on null, so a missing upstream object fails at lookup rather than later
 * inside a consumer.
 */
package brokerage;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsGateway;
import apimapper.ApiMapperProvider;
import cachestore.CacheStore;
import cardstore.CardStore;
import coreapi.CoreApi;
import corefeature.CoreFeature;
import deeplink.DeeplinkUriNavigator;
import device.DeviceTypeChecker;
import efs.EfsApi;
import engines.Engine;
import app.launch.ExternalLauncher;
import featuretoggle.FeatureToggle;
import launcher.LauncherData;
import loandata.LoanData;
import loanresources.LoanResource;
import options.OptionsApi;
import packagesdomain.DataSource;
import packagesdomain.PackagesInteractor;
import packagesdomain.ServiceConfig;
import packagesnavigation.ServicePackagesNavigator;
import packagesrepository.ServicePackagesRepository;
import packageswidgets.ServicePackagesWidgets;
import paymentdata.PaymentData;
import paymentservice.PaymentService;
import receipts.ReceiptStatusApi;
import reflector.ApiProvider;
import widgets.api.ComponentKey;
import resources.ResourceManager;
import resourcestore.ResourcesStore;
import routing.Router;
import routing.RouterFactory;
import screenanalytics.ScreenAnalytics;
import screendescriptors.ScreenDescriptor;
import stateholder.StateHolder;
import statemachine.WorkflowStateMachine;
import toggles.FeatureToggleManager;
import verification.VerificationSection;
import icons.IconResolver;
import icons.IllustrationResolver;
import app.servicepackage.ServicePackageStorage;
import app.servicepackage.WorkflowDataSource;
import app.servicepackage.WorkflowPath;
import workflowresolvers.WorkflowResolver;

import dagger.internal.Provider;

import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowData;
import ru.melrano.mobile.feature.efs.servicepackages.impl.di.inner.EfsServicePackagesInnerApi;

/**
 * Built with the implicit no-argument constructor, so every provider field starts as null.
 */
public final class ServicePackagesInnerComponent implements EfsServicePackagesInnerApi {
    /**
     * Field names often do not match the held type (this one holds ReceiptStatusApi), so go by the
     * type. Fields without a getter below, such as efsApiProvider or contextProvider, are read
     * back by ServicePackagesModule as inputs when it wires later factories.
     */
    public Provider<ReceiptStatusApi> loanStateProvider;
    public Provider<IllustrationResolver> paymentProvider;
    public Provider<ResourcesStore> dependencyProvider;
    public Provider<DeeplinkUriNavigator> cardProvider;
    public Provider<PackagesInteractor> packagesInteractorProvider;
    public Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    public Provider<ViewModelProvider.Factory> secondaryViewModelFactoryProvider;
    public Provider<ServiceConfig> useCaseProvider;
    public Provider<Router> interactorProvider;
    public PresenterProvider efsApiProvider;
    public Provider<FeatureToggle> featureToggleProvider;
    public WorkflowApiProvider launcherDataProvider;
    public Provider<WorkflowDataSource> analyticsProvider;
    public Provider<ServicePackagesRepository> packagesRepositoryProvider;
    public ContextProvider contextProvider;
    public ConfigProvider deviceTypeCheckerProvider;
    public Provider<ServicePackageStorage> repositoryProvider;
    public Provider<IconResolver> loggerProvider;
    public ReflectorInnerProvider paymentServiceProvider;
    public Provider<ServicePackagesWidgets> sectionProvider;
    public NavigationDependencyProvider navigationDependencyProvider;
    public ScreenProvider screenProvider;
    public FormatterProvider analyticsGatewayProvider;
    public Provider<ServicePackagesNavigator> presenterProvider;
    public Provider<ExternalLauncher> navigatorProvider;
    public Provider<DataSource> cacheProvider;
    public Provider<WorkflowPath> mapperProvider;
    public Provider<ComponentKey> componentKeyProvider;
    public ApiDependencyProvider apiDependencyProvider;
    public ComponentKeyProvider advFormatsKeyProvider;
    public ResourceProvider loanResourceProvider;
    public Provider<RouterFactory> resolverProvider;
    public Provider<ApiProvider> mediatorProvider;
    public Provider<WorkflowData> engineProvider;
    public Provider<WorkflowStateMachine> configProvider;

    /**
     * Yields the ResourcesStore from a SingleCheck over the shared ResourcesStoreFactory instance.
     * Once a value is stored it is reused, but SingleCheck does not lock, so concurrent first
     * calls may each build one.
     */
    @Override
    public final ResourcesStore provideResourcesStore() {
        return (ResourcesStore) this.dependencyProvider.get();
    }

    /**
     * The ExternalLauncher comes from a DoubleCheck over ExternalLauncherFactory's shared
     * instance, so the first call creates it under a lock and later calls on this component return
     * that same object.
     */
    @Override
    public final ExternalLauncher getServicePackagesRouter() {
        return (ExternalLauncher) this.navigatorProvider.get();
    }

    /**
     * DoubleCheck over ViewModelFactoryProvider, built from packagesInteractorProvider, the same
     * cached PackagesInteractor that the screen view-model factory below uses.
     */
    @Override
    public final ViewModelProvider.Factory provideViewModelFactory() {
        return (ViewModelProvider.Factory) this.viewModelFactoryProvider.get();
    }

    /**
     * Router from RoutingFactory, fed the feature toggle and analytics gateway providers, and
     * cached once per component by DoubleCheck.
     */
    @Override
    public final Router provideRouter() {
        return (Router) this.interactorProvider.get();
    }

    /**
     * DataSource built by PackageDataFactory from the packages repository and the PaymentService
     * adapter; DoubleCheck keeps one per component.
     */
    @Override
    public final DataSource provideDataSource() {
        return (DataSource) this.cacheProvider.get();
    }

    /**
     * WorkflowDataSource from DataSourceFactory over the feature toggle, LauncherData and
     * ScreenAnalytics providers. The same cached instance also feeds the repository and
     * WorkflowPath factories, so all three see one data source.
     */
    @Override
    public final WorkflowDataSource provideMessageProvider() {
        return (WorkflowDataSource) this.analyticsProvider.get();
    }

    /**
     * ApiProvider from ApiProviderFactory, which needs the WorkflowPath, component keys, router
     * factory, CoreApi and further inputs. The same cached instance is an input of the state
     * machine, so both share one ApiProvider.
     */
    @Override
    public final ApiProvider provideAnalytics() {
        return (ApiProvider) this.mediatorProvider.get();
    }

    /**
     * Yields the WorkflowStateMachine, which StateMachineFactory builds from the ApiProvider,
     * WorkflowData, device type checker, router factory and other inputs; DoubleCheck caches it.
     */
    @Override
    public final WorkflowStateMachine provideStringResources() {
        return (WorkflowStateMachine) this.configProvider.get();
    }

    /**
     * Second ViewModelProvider.Factory, from ScreenViewModelFactoryProvider. It is a separate
     * object from provideViewModelFactory's but is built on the same PackagesInteractor.
     */
    @Override
    public final ViewModelProvider.Factory provideScreenViewModelFactory() {
        return (ViewModelProvider.Factory) this.secondaryViewModelFactoryProvider.get();
    }

    /**
     * IllustrationResolver from a SingleCheck over IllustrationResolverFactory, whose source is
     * the ReporterProvider adapter; like the other SingleCheck providers, it does not lock.
     */
    @Override
    public final IllustrationResolver provideInteractor() {
        return (IllustrationResolver) this.paymentProvider.get();
    }

    /**
     * ReceiptStatusApi built by ReceiptStatusFactory from the WorkflowResolver adapter and cached
     * per component.
     */
    @Override
    public final ReceiptStatusApi provideNavigator() {
        return (ReceiptStatusApi) this.loanStateProvider.get();
    }

    /**
     * ServiceConfig from ServiceConfigFactory, the widest consumer of upstream data. Its inputs
     * are the card store, cache store, state holder, payment data, engine, loan data and
     * verification section adapters, and DoubleCheck caches the result.
     */
    @Override
    public final ServiceConfig provideConfig() {
        return (ServiceConfig) this.useCaseProvider.get();
    }

    /**
     * WorkflowData from WorkflowDataFactory, combining the ApiMapperProvider adapter with the
     * WorkflowPath provider, with one instance per component.
     */
    @Override
    public final WorkflowData provideWorkflowEngine() {
        return (WorkflowData) this.engineProvider.get();
    }

    /**
     * WorkflowPath from a SingleCheck over WorkflowPathFactory, derived from the cached
     * WorkflowDataSource. This value also feeds the router factory, the ApiProvider and
     * WorkflowData.
     */
    @Override
    public final WorkflowPath provideFeatureToggle() {
        return (WorkflowPath) this.mapperProvider.get();
    }

    /**
     * ServicePackagesNavigator from NavigatorFactory over the LauncherData, feature toggle,
     * navigation dependency, ScreenDescriptor and AnalyticsGateway providers, cached by
     * DoubleCheck.
     */
    @Override
    public final ServicePackagesNavigator getServicePackagesNavigator() {
        return (ServicePackagesNavigator) this.presenterProvider.get();
    }

    /**
     * IconResolver from a SingleCheck over IconResolverFactory, which combines the FlowProvider
     * adapter with the Context adapter. The same provider object is handed to WidgetsFactory.
     */
    @Override
    public final IconResolver provideCardStore() {
        return (IconResolver) this.loggerProvider.get();
    }

    /**
     * DeeplinkUriNavigator from DeeplinkNavigatorFactory, built from the navigation dependency and
     * ScreenDescriptor providers and cached per component.
     */
    @Override
    public final DeeplinkUriNavigator provideErrorHandler() {
        return (DeeplinkUriNavigator) this.cardProvider.get();
    }

    /**
     * RouterFactory from RouterFactoryCreator over the WorkflowPath provider and the CoreFeature
     * adapter. The cached instance is shared with ApiProviderFactory and StateMachineFactory.
     */
    @Override
    public final RouterFactory provideRouterFactory() {
        return (RouterFactory) this.resolverProvider.get();
    }

    /**
     * ServicePackageStorage from StorageFactory over the Context and DeviceTypeChecker adapters.
     * This cached instance is also one of the WidgetsFactory inputs.
     */
    @Override
    public final ServicePackageStorage provideFlowCoordinator() {
        return (ServicePackageStorage) this.repositoryProvider.get();
    }

    /**
     * ServicePackagesWidgets from WidgetsFactory, which draws on the repository, storage, icon
     * resolver, ResourceManager and PaymentService providers; DoubleCheck keeps one per component.
     */
    @Override
    public final ServicePackagesWidgets getServicePackagesWidgets() {
        return (ServicePackagesWidgets) this.sectionProvider.get();
    }

    /**
     * Pulls the EfsApi from the PaymentDependencies held in routerApi; the module stores this
     * adapter as efsApiProvider for RepositoryFactory.
     */
    public static final class PresenterProvider implements Provider<EfsApi> {
        public final ComponentDependencies componentDependencies;

        public PresenterProvider(ComponentDependencies componentDependencies) {
            this.componentDependencies = componentDependencies;
        }

        @Override
        public final EfsApi get() {
            EfsApi efsApi = this.componentDependencies.routerApi.getEfsApi();
            dagger.internal.Preconditions.checkNotNullFromProvides(efsApi);
            return efsApi;
        }
    }

    /**
     * FeatureToggleManager from the ComponentHolder in mediatorApi. Only ToggleFactory consumes
     * it, and the module keeps it in a local rather than a field.
     */
    public static final class LoaderProvider implements Provider<FeatureToggleManager> {
        public final ComponentDependencies componentDependencies;

        public LoaderProvider(ComponentDependencies componentDependencies) {
            this.componentDependencies = componentDependencies;
        }

        @Override
        public final FeatureToggleManager get() {
            FeatureToggleManager featureToggleManager = this.componentDependencies.mediatorApi.getFeatureToggleManager();
            dagger.internal.Preconditions.checkNotNullFromProvides(featureToggleManager);
            return featureToggleManager;
        }
    }

    /**
     * LauncherData from screenApi, uncached; the module shares this adapter between
     * DataSourceFactory and NavigatorFactory.
     */
    public static final class WorkflowApiProvider implements Provider<LauncherData> {
        public final ComponentDependencies componentDependencies;

        public WorkflowApiProvider(ComponentDependencies componentDependencies) {
            this.componentDependencies = componentDependencies;
        }

        @Override
        public final LauncherData get() {
            LauncherData launcherData = this.componentDependencies.screenApi.getLauncherData();
            dagger.internal.Preconditions.checkNotNullFromProvides(launcherData);
            return launcherData;
        }
    }

    /**
     * ScreenAnalytics from screenApi, used only as a DataSourceFactory input.
     */
    public static final class AnalyticsProvider implements Provider<ScreenAnalytics> {
        public final ComponentDependencies componentDependencies;

        public AnalyticsProvider(ComponentDependencies componentDependencies) {
            this.componentDependencies = componentDependencies;
        }

        @Override
        public final ScreenAnalytics get() {
            ScreenAnalytics screenAnalytics = this.componentDependencies.screenApi.getScreenAnalytics();
            dagger.internal.Preconditions.checkNotNullFromProvides(screenAnalytics);
            return screenAnalytics;
        }
    }

    /**
     * Context from the HelperDependencies in sessionApi, consumed by StorageFactory and
     * IconResolverFactory.
     */
    public static final class ContextProvider implements Provider<Context> {
        public final ComponentDependencies componentDependencies;

        public ContextProvider(ComponentDependencies componentDependencies) {
            this.componentDependencies = componentDependencies;
        }

        @Override
        public final Context get() {
            Context context = this.componentDependencies.sessionApi.getContext();
            dagger.internal.Preconditions.checkNotNullFromProvides(context);
            return context;
        }
    }

    /**
     * DeviceTypeChecker from tokenApi, consumed by StorageFactory and StateMachineFactory.
     */
    public static final class ConfigProvider implements Provider<DeviceTypeChecker> {
        public final ComponentDependencies componentDependencies;

        public ConfigProvider(ComponentDependencies componentDependencies) {
            this.componentDependencies = componentDependencies;
        }

        @Override
        public final DeviceTypeChecker get() {
            DeviceTypeChecker deviceTypeChecker = this.componentDependencies.tokenApi.getDeviceTypeChecker();
            dagger.internal.Preconditions.checkNotNullFromProvides(deviceTypeChecker);
            return deviceTypeChecker;
        }
    }

    /**
     * IconResolver from the external workflow widgets API. Each get() asks upstream anew, and the
     * result is the source that IconResolverFactory receives.
     */
    public static final class FlowProvider implements Provider<IconResolver> {
        public final ComponentDependencies componentDependencies;

        public FlowProvider(ComponentDependencies componentDependencies) {
            this.componentDependencies = componentDependencies;
        }

        @Override
        public final IconResolver get() {
            IconResolver iconResolver = this.componentDependencies.workflowWidgetsExternalApi.getIconResolver();
            dagger.internal.Preconditions.checkNotNullFromProvides(iconResolver);
            return iconResolver;
        }
    }

    /**
     * ResourceManager from sessionApi, passed to WidgetsFactory without any caching.
     */
    public static final class MediatorProvider implements Provider<ResourceManager> {
        public final ComponentDependencies componentDependencies;

        public MediatorProvider(ComponentDependencies componentDependencies) {
            this.componentDependencies = componentDependencies;
        }

        @Override
        public final ResourceManager get() {
            ResourceManager resourceManager = this.componentDependencies.sessionApi.getResourceManager();
            dagger.internal.Preconditions.checkNotNullFromProvides(resourceManager);
            return resourceManager;
        }
    }

    /**
     * PaymentService from paymentApi. The same adapter object goes to WidgetsFactory,
     * PackageDataFactory and PackagesInteractorFactory, and each get() calls upstream again.
     */
    public static final class ReflectorInnerProvider implements Provider<PaymentService> {
        public final ComponentDependencies componentDependencies;

        public ReflectorInnerProvider(ComponentDependencies componentDependencies) {
            this.componentDependencies = componentDependencies;
        }

        @Override
        public final PaymentService get() {
            PaymentService paymentService = this.componentDependencies.paymentApi.getPaymentService();
            dagger.internal.Preconditions.checkNotNullFromProvides(paymentService);
            return paymentService;
        }
    }

    /**
     * ScreenDescriptor from navigatorApi, shared by NavigatorFactory and DeeplinkNavigatorFactory.
     */
    public static final class ScreenProvider implements Provider<ScreenDescriptor> {
        public final ComponentDependencies componentDependencies;

        public ScreenProvider(ComponentDependencies componentDependencies) {
            this.componentDependencies = componentDependencies;
        }

        @Override
        public final ScreenDescriptor get() {
            ScreenDescriptor screenDescriptor = this.componentDependencies.navigatorApi.getScreenDescriptor();
            dagger.internal.Preconditions.checkNotNullFromProvides(screenDescriptor);
            return screenDescriptor;
        }
    }

    /**
     * AnalyticsGateway from the CardDependencies in formatterApi, shared by NavigatorFactory and
     * RoutingFactory.
     */
    public static final class FormatterProvider implements Provider<AnalyticsGateway> {
        public final ComponentDependencies componentDependencies;

        public FormatterProvider(ComponentDependencies componentDependencies) {
            this.componentDependencies = componentDependencies;
        }

        @Override
        public final AnalyticsGateway get() {
            AnalyticsGateway analyticsGateway = this.componentDependencies.formatterApi.getAnalyticsGateway();
            dagger.internal.Preconditions.checkNotNullFromProvides(analyticsGateway);
            return analyticsGateway;
        }
    }

    /**
     * ComponentKey taken from advFormatsApi and stored as advFormatsKeyProvider. Unlike
     * componentKeyProvider, it does not come from ComponentKeyFactory and is not cached.
     */
    public static final class ComponentKeyProvider implements Provider<ComponentKey> {
        public final ComponentDependencies componentDependencies;

        public ComponentKeyProvider(ComponentDependencies componentDependencies) {
            this.componentDependencies = componentDependencies;
        }

        @Override
        public final ComponentKey get() {
            ComponentKey componentKey = this.componentDependencies.advFormatsApi.getComponentKey();
            dagger.internal.Preconditions.checkNotNullFromProvides(componentKey);
            return componentKey;
        }
    }

    /**
     * LoanResource from loanCommonApi, one of the ApiProviderFactory inputs.
     */
    public static final class ResourceProvider implements Provider<LoanResource> {
        public final ComponentDependencies componentDependencies;

        public ResourceProvider(ComponentDependencies componentDependencies) {
            this.componentDependencies = componentDependencies;
        }

        @Override
        public final LoanResource get() {
            LoanResource loanResource = this.componentDependencies.loanCommonApi.getLoanResource();
            dagger.internal.Preconditions.checkNotNullFromProvides(loanResource);
            return loanResource;
        }
    }

    /**
     * CoreFeature from workflowCoreApi, handed to RouterFactoryCreator.
     */
    public static final class Wrapper implements Provider<CoreFeature> {
        public final ComponentDependencies componentDependencies;

        public Wrapper(ComponentDependencies componentDependencies) {
            this.componentDependencies = componentDependencies;
        }

        @Override
        public final CoreFeature get() {
            // Returned as is, without the dagger.internal.Preconditions.checkNotNullFromProvides step that most other providers apply.
            return this.componentDependencies.workflowCoreApi.getCoreFeature();
        }
    }

    /**
     * CoreApi from workflowCoreApi, checked for null and passed to ApiProviderFactory.
     */
    public static final class CoreApiProvider implements Provider<CoreApi> {
        public final ComponentDependencies componentDependencies;

        public CoreApiProvider(ComponentDependencies componentDependencies) {
            this.componentDependencies = componentDependencies;
        }

        @Override
        public final CoreApi get() {
            CoreApi coreApi = this.componentDependencies.workflowCoreApi.getCoreApi();
            dagger.internal.Preconditions.checkNotNullFromProvides(coreApi);
            return coreApi;
        }
    }

    /**
     * ApiMapperProvider from workflowCoreApi, used as the first input of WorkflowDataFactory.
     */
    public static final class NavigatorProvider implements Provider<ApiMapperProvider> {
        public final ComponentDependencies componentDependencies;

        public NavigatorProvider(ComponentDependencies componentDependencies) {
            this.componentDependencies = componentDependencies;
        }

        @Override
        public final ApiMapperProvider get() {
            // Returned as is, without the dagger.internal.Preconditions.checkNotNullFromProvides step that most other providers apply.
            return this.componentDependencies.workflowCoreApi.getApiMapperProvider();
        }
    }

    /**
     * OptionsApi from workflowCoreApi, an input of StateMachineFactory.
     */
    public static final class MapperProvider implements Provider<OptionsApi> {
        public final ComponentDependencies componentDependencies;

        public MapperProvider(ComponentDependencies componentDependencies) {
            this.componentDependencies = componentDependencies;
        }

        @Override
        public final OptionsApi get() {
            OptionsApi optionsApi = this.componentDependencies.workflowCoreApi.getOptionsApi();
            dagger.internal.Preconditions.checkNotNullFromProvides(optionsApi);
            return optionsApi;
        }
    }

    /**
     * WorkflowResolver from workflowCoreApi, the provider input of ReceiptStatusFactory.
     */
    public static final class ResolverProvider implements Provider<WorkflowResolver> {
        public final ComponentDependencies componentDependencies;

        public ResolverProvider(ComponentDependencies componentDependencies) {
            this.componentDependencies = componentDependencies;
        }

        @Override
        public final WorkflowResolver get() {
            // Returned as is, without the dagger.internal.Preconditions.checkNotNullFromProvides step that most other providers apply.
            return this.componentDependencies.workflowCoreApi.getWorkflowResolver();
        }
    }

    /**
     * IllustrationResolver from the external workflow widgets API, the source for
     * IllustrationResolverFactory.
     */
    public static final class ReporterProvider implements Provider<IllustrationResolver> {
        public final ComponentDependencies componentDependencies;

        public ReporterProvider(ComponentDependencies componentDependencies) {
            this.componentDependencies = componentDependencies;
        }

        @Override
        public final IllustrationResolver get() {
            IllustrationResolver illustrationResolver = this.componentDependencies.workflowWidgetsExternalApi.getIllustrationResolver();
            dagger.internal.Preconditions.checkNotNullFromProvides(illustrationResolver);
            return illustrationResolver;
        }
    }

    /**
     * CardStore from loaderApi, an input of ServiceConfigFactory.
     */
    public static final class CardProviderRef implements Provider<CardStore> {
        public final ComponentDependencies componentDependencies;

        public CardProviderRef(ComponentDependencies componentDependencies) {
            this.componentDependencies = componentDependencies;
        }

        @Override
        public final CardStore get() {
            CardStore cardStore = this.componentDependencies.loaderApi.getCardStore();
            dagger.internal.Preconditions.checkNotNullFromProvides(cardStore);
            return cardStore;
        }
    }

    /**
     * CacheStore from contextApi, read by ServiceConfigFactory.
     */
    public static final class CacheProvider implements Provider<CacheStore> {
        public final ComponentDependencies componentDependencies;

        public CacheProvider(ComponentDependencies componentDependencies) {
            this.componentDependencies = componentDependencies;
        }

        @Override
        public final CacheStore get() {
            CacheStore cacheStore = this.componentDependencies.contextApi.getCacheStore();
            dagger.internal.Preconditions.checkNotNullFromProvides(cacheStore);
            return cacheStore;
        }
    }

    /**
     * StateHolder, also from contextApi, likewise for ServiceConfigFactory.
     */
    public static final class StateProvider implements Provider<StateHolder> {
        public final ComponentDependencies componentDependencies;

        public StateProvider(ComponentDependencies componentDependencies) {
            this.componentDependencies = componentDependencies;
        }

        @Override
        public final StateHolder get() {
            StateHolder stateHolder = this.componentDependencies.contextApi.getStateHolder();
            dagger.internal.Preconditions.checkNotNullFromProvides(stateHolder);
            return stateHolder;
        }
    }

    /**
     * PaymentData from analyticsApi, for ServiceConfigFactory.
     */
    public static final class PaymentProvider implements Provider<PaymentData> {
        public final ComponentDependencies componentDependencies;

        public PaymentProvider(ComponentDependencies componentDependencies) {
            this.componentDependencies = componentDependencies;
        }

        @Override
        public final PaymentData get() {
            PaymentData paymentData = this.componentDependencies.analyticsApi.getPaymentData();
            dagger.internal.Preconditions.checkNotNullFromProvides(paymentData);
            return paymentData;
        }
    }

    /**
     * Engine from configApi, an input of ServiceConfigFactory.
     */
    public static final class EngineProvider implements Provider<Engine> {
        public final ComponentDependencies componentDependencies;

        public EngineProvider(ComponentDependencies componentDependencies) {
            this.componentDependencies = componentDependencies;
        }

        @Override
        public final Engine get() {
            // Returned as is, without the dagger.internal.Preconditions.checkNotNullFromProvides step that most other providers apply.
            return this.componentDependencies.configApi.getEngine();
        }
    }

    /**
     * LoanData from enginesApi, for ServiceConfigFactory.
     */
    public static final class LoanProvider implements Provider<LoanData> {
        public final ComponentDependencies componentDependencies;

        public LoanProvider(ComponentDependencies componentDependencies) {
            this.componentDependencies = componentDependencies;
        }

        @Override
        public final LoanData get() {
            LoanData loanData = this.componentDependencies.enginesApi.getLoanData();
            dagger.internal.Preconditions.checkNotNullFromProvides(loanData);
            return loanData;
        }
    }

    /**
     * VerificationSection from verifyAppApi, the last ServiceConfigFactory input.
     */
    public static final class SectionProvider implements Provider<VerificationSection> {
        public final ComponentDependencies componentDependencies;

        public SectionProvider(ComponentDependencies componentDependencies) {
            this.componentDependencies = componentDependencies;
        }

        @Override
        public final VerificationSection get() {
            VerificationSection verificationSection = this.componentDependencies.verifyAppApi.getVerificationSection();
            dagger.internal.Preconditions.checkNotNullFromProvides(verificationSection);
            return verificationSection;
        }
    }
}
