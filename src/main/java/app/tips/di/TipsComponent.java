/*
 * Holds the providers wired by TipsComponentBuilder and exposes them through the TipsInnerApi
 * getters. Each getter calls get on the matching provider, except the session creator, which is
 * read from a held instance. The fields are public and start null, so a getter throws
 * NullPointerException if it is called before the builder has filled its field. Each nested
 * Dependency class adapts an external dependency interface to a DependencyProvider: on each get it
 * reads one object and passes it through ObjectChecks.checkNotNull before returning it.
 */
package app.tips.di;

import app.tips.TipsDependencies;
import app.ui.launcher.ActivityLauncher;

import analytics.AnalyticsGateway;
import analytics.AnalyticsPlugin;
import carddeps.CardDependencies;
import checks.ObjectChecks;
import converters.MainScreenConverter;
import dispatchers.CoroutineDispatchers;
import dependency.InstanceHolder;
import dispatchers.CoroutineDispatchersProvider;
import efs.EfsApi;
import helpers.HelperDependencies;
import launcher.LauncherData;
import launcherdeps.LauncherDependencies;
import loading.LoadingAnimationRepository;
import mappers.ContentMapper;
import mappers.ScreenMapper;
import mappers.SharedMapper;
import paymentdeps.PaymentDependencies;
import provider.DependencyProvider;
import resources.ResourceManager;
import supplier.InstanceSupplier;
import tipsapi.TipsServiceApi;
import launcher.LauncherDataProvider;
import tipssource.PagingRepository;
import source.TipsSource;
import viewmodel.ContentViewModel;
import viewmodel.EntryViewModel;
import viewmodel.ScreenViewModel;
import viewmodel.ViewModelFactory;

import ru.melrano.mobile.common.efs.acceptance.presentation.di.WorkflowCustomLoadingApi;
import ru.melrano.mobile.feature.efs.tips.impl.di.TipsInnerApi;

public final class TipsComponent implements TipsInnerApi {
    public DependencyProvider<ActivityLauncher> activityLauncherProvider;
    public DependencyProvider<TipsDependencies> tipsDependenciesProvider;
    /**
     * Kept as its concrete adapter type and stored unwrapped by the builder, so each get asks
     * PaymentDependencies again.
     */
    public EfsApiDependency efsApiProvider;
    public DependencyProvider<LauncherDataProvider> launcherDataProvider;
    public DependencyProvider<TipsServiceApi> tipsApiProvider;
    public DependencyProvider<MainScreenConverter> mainScreenConverterProvider;
    public DependencyProvider<AnalyticsPlugin> analyticsPluginProvider;
    public DependencyProvider<TipsSource> tipsSourceProvider;
    /**
     * Stored unwrapped like efsApiProvider, so each get reads HelperDependencies again.
     */
    public ResourceManagerDependency resourceManagerProvider;
    public DependencyProvider<SharedMapper> sharedMapperProvider;
    public DependencyProvider<ContentMapper> contentMapperProvider;
    /**
     * Backs getMainViewModelProvider and supplies ContentViewModel instances.
     */
    public DependencyProvider<InstanceSupplier<ContentViewModel>> stateProvider;
    public DependencyProvider<PagingRepository> pagingRepositoryProvider;
    public DependencyProvider<ScreenMapper> screenMapperProvider;
    /**
     * Its instance must be a TipsSessionCreator; the builder stores a TipsSessionFactory here.
     */
    public InstanceHolder tipsModule;
    /**
     * Backs getDetailsViewModelProvider.
     */
    public DependencyProvider<InstanceSupplier<ScreenViewModel>> messageProvider;
    /**
     * Backs getViewModelFactory.
     */
    public DependencyProvider<ViewModelFactory<EntryViewModel>> errorProvider;

    @Override
    public InstanceSupplier<ContentViewModel> getMainViewModelProvider() {
        return this.stateProvider.get();
    }

    @Override
    public TipsSessionCreator getSessionCreator() {
        // Cast from the untyped holder, so an instance that is not a TipsSessionCreator throws
        // ClassCastException here.
        return (TipsSessionCreator) this.tipsModule.instance;
    }

    @Override
    public InstanceSupplier<ScreenViewModel> getDetailsViewModelProvider() {
        return this.messageProvider.get();
    }

    @Override
    public ViewModelFactory<EntryViewModel> getViewModelFactory() {
        return this.errorProvider.get();
    }

    @Override
    public ActivityLauncher getTipsEntry() {
        return this.activityLauncherProvider.get();
    }

    /**
     * Reads the EFS API from PaymentDependencies on every get and keeps no copy.
     */
    public static final class EfsApiDependency implements DependencyProvider<EfsApi> {
        public final PaymentDependencies dependency;

        public EfsApiDependency(PaymentDependencies dependency) {
            this.dependency = dependency;
        }

        @Override
        public final EfsApi get() {
            EfsApi efsApi = this.dependency.getEfsApi();
            ObjectChecks.checkNotNull(efsApi);
            return efsApi;
        }
    }

    /**
     * Same pattern, reading from LauncherDependencies. The builder does not store it on the
     * component; it wraps it in LauncherDataFactory instead.
     */
    public static final class LauncherDataDependency implements DependencyProvider<LauncherData> {
        public final LauncherDependencies dependency;

        public LauncherDataDependency(LauncherDependencies dependency) {
            this.dependency = dependency;
        }

        @Override
        public final LauncherData get() {
            LauncherData launcherData = this.dependency.getLauncherData();
            ObjectChecks.checkNotNull(launcherData);
            return launcherData;
        }
    }

    /**
     * Used only as the input to AnalyticsPluginFactory in the builder.
     */
    public static final class AnalyticsGatewayDependency implements DependencyProvider<AnalyticsGateway> {
        public final CardDependencies dependency;

        public AnalyticsGatewayDependency(CardDependencies dependency) {
            this.dependency = dependency;
        }

        @Override
        public final AnalyticsGateway get() {
            AnalyticsGateway analyticsGateway = this.dependency.getAnalyticsGateway();
            ObjectChecks.checkNotNull(analyticsGateway);
            return analyticsGateway;
        }
    }

    /**
     * Created inline by the builder and passed straight into TipsSourceFactory.
     */
    public static final class DispatchersDependency implements DependencyProvider<CoroutineDispatchers> {
        public final CoroutineDispatchersProvider dependency;

        public DispatchersDependency(CoroutineDispatchersProvider dependency) {
            this.dependency = dependency;
        }

        @Override
        public final CoroutineDispatchers get() {
            CoroutineDispatchers coroutineDispatchers = this.dependency.getDispatchers();
            ObjectChecks.checkNotNull(coroutineDispatchers);
            return coroutineDispatchers;
        }
    }

    /**
     * Also passed straight into TipsSourceFactory and not kept on the component.
     */
    public static final class LoadingAnimationDependency implements DependencyProvider<LoadingAnimationRepository> {
        public final WorkflowCustomLoadingApi dependency;

        public LoadingAnimationDependency(WorkflowCustomLoadingApi dependency) {
            this.dependency = dependency;
        }

        @Override
        public final LoadingAnimationRepository get() {
            LoadingAnimationRepository loadingAnimationRepository = this.dependency.getLoadingAnimationRepository();
            ObjectChecks.checkNotNull(loadingAnimationRepository);
            return loadingAnimationRepository;
        }
    }

    /**
     * One instance is shared by the shared, content and screen mapper factories.
     */
    public static final class ResourceManagerDependency implements DependencyProvider<ResourceManager> {
        public final HelperDependencies dependency;

        public ResourceManagerDependency(HelperDependencies dependency) {
            this.dependency = dependency;
        }

        @Override
        public final ResourceManager get() {
            ResourceManager resourceManager = this.dependency.getResourceManager();
            ObjectChecks.checkNotNull(resourceManager);
            return resourceManager;
        }
    }
}
