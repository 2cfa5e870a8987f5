/*
 * Builds a TipsComponent by fetching six external dependency interfaces through getApi and wiring
 * them into a graph of provider objects. The order of assignments matters: each factory is given
 * provider fields that must already be set on the component. Moving a line above the one that
 * assigns a field it reads would pass null into that factory. Most providers are wrapped with
 * CachingProviders.of; the EFS API and resource manager adapters are stored unwrapped, and the
 * session factory is kept in an InstanceHolder.
 */
package app.tips.di;

import entryfactories.EntryViewModelFactoryProvider;

import sourcefactories.TipsSourceFactory;

import corefactories.AnalyticsPluginFactory;
import corefactories.LauncherDataFactory;

import viewmodelfactories.ContentMapperFactory;
import viewmodelfactories.ScreenViewModelSupplierFactory;

import apifactories.TipsApiFactory;
import carddeps.CardDependencies;
import contentfactories.ContentViewModelSupplierFactory;
import dependency.CachingProviders;
import dependency.InstanceHolder;
import dependencyfactories.TipsDependenciesFactory;
import dispatchers.CoroutineDispatchersProvider;
import featureapi.FeatureApi;
import helpers.HelperDependencies;
import launcherdeps.LauncherDependencies;
import mapperfactories.SharedMapperFactory;
import modules.BaseModule;
import provider.DependencyProvider;
import screenfactories.ScreenMapperFactory;
import session.TipsSessionProviders;

import paymentdeps.PaymentDependencies;

import ru.melrano.mobile.common.efs.acceptance.presentation.di.WorkflowCustomLoadingApi;
import ru.melrano.mobile.feature.efs.tips.api.di.TipsApi;

public class TipsComponentBuilder extends BaseModule<TipsApi> {
    protected TipsComponentBuilder() {
        super(null);
    }

    /**
     * Nothing is kept between calls: each call creates a new component and new factories, apart
     * from the two SingletonHolder instances.
     */
    public final FeatureApi buildComponent() {
        CardDependencies cardDependencies = getApi(CardDependencies.class);
        CoroutineDispatchersProvider coroutineDispatchersProvider = getApi(CoroutineDispatchersProvider.class);
        PaymentDependencies paymentDependencies = getApi(PaymentDependencies.class);
        LauncherDependencies launcherDependencies = getApi(LauncherDependencies.class);
        WorkflowCustomLoadingApi workflowCustomLoadingApi = getApi(WorkflowCustomLoadingApi.class);
        HelperDependencies helperDependencies = getApi(HelperDependencies.class);
        final TipsComponent tipsComponent = new TipsComponent();
        tipsComponent.activityLauncherProvider = CachingProviders.of(ActivityLauncherProvider.SingletonHolder.INSTANCE);
        tipsComponent.efsApiProvider = new TipsComponent.EfsApiDependency(paymentDependencies);
        // Kept local because only LauncherDataFactory uses it.
        TipsComponent.LauncherDataDependency launcherDataDependency = new TipsComponent.LauncherDataDependency(launcherDependencies);
        tipsComponent.launcherDataProvider = CachingProviders.of((DependencyProvider) new LauncherDataFactory(launcherDataDependency, 4));
        // Reads efsApiProvider and launcherDataProvider, so it must follow the lines that assign
        // them.
        tipsComponent.tipsApiProvider = CachingProviders.of((DependencyProvider) new TipsApiFactory(tipsComponent.efsApiProvider, tipsComponent.launcherDataProvider, 3, false));
        tipsComponent.mainScreenConverterProvider = CachingProviders.of(MainScreenConverterProvider.SingletonHolder.INSTANCE);
        tipsComponent.analyticsPluginProvider = CachingProviders.of((DependencyProvider) new AnalyticsPluginFactory(new TipsComponent.AnalyticsGatewayDependency(cardDependencies), 5));
        // The tips source needs the API, converter and analytics providers, so it comes after all
        // three. The dispatcher and loading adapters are created inline and never stored on the
        // component.
        tipsComponent.tipsSourceProvider = CachingProviders.of((DependencyProvider) new TipsSourceFactory(tipsComponent.tipsApiProvider, tipsComponent.mainScreenConverterProvider, tipsComponent.analyticsPluginProvider, new TipsComponent.DispatchersDependency(coroutineDispatchersProvider), new TipsComponent.LoadingAnimationDependency(workflowCustomLoadingApi), 2, false));
        tipsComponent.resourceManagerProvider = new TipsComponent.ResourceManagerDependency(helperDependencies);
        tipsComponent.sharedMapperProvider = CachingProviders.of((DependencyProvider) new SharedMapperFactory(tipsComponent.resourceManagerProvider, 3));
        tipsComponent.contentMapperProvider = CachingProviders.of((DependencyProvider) new ContentMapperFactory(tipsComponent.resourceManagerProvider, 1));
        // Needs the tips source, shared mapper, analytics and content mapper providers set above.
        tipsComponent.stateProvider = CachingProviders.of((DependencyProvider) new ContentViewModelSupplierFactory(tipsComponent.tipsSourceProvider, tipsComponent.sharedMapperProvider, tipsComponent.analyticsPluginProvider, tipsComponent.contentMapperProvider, 1));
        tipsComponent.tipsDependenciesProvider = CachingProviders.of((DependencyProvider) new TipsDependenciesFactory(tipsComponent.tipsSourceProvider, tipsComponent.launcherDataProvider, 1));
        // The paging repository reads tipsDependenciesProvider, which is why that field is
        // assigned on the line before.
        tipsComponent.pagingRepositoryProvider = CachingProviders.of(new RepositoryFactory(tipsComponent.launcherDataProvider, tipsComponent.tipsDependenciesProvider, 0));
        // The session factory captures the providers rather than their values, so each
        // createSession call asks them again.
        tipsComponent.tipsModule = InstanceHolder.of(new TipsSessionFactory(new TipsSessionProviders(tipsComponent.pagingRepositoryProvider, tipsComponent.tipsSourceProvider, tipsComponent.analyticsPluginProvider, tipsComponent.contentMapperProvider, tipsComponent.sharedMapperProvider)));
        // Only messageProvider uses screenMapperProvider, so it can be set this late but must stay
        // before messageProvider.
        tipsComponent.screenMapperProvider = CachingProviders.of((DependencyProvider) new ScreenMapperFactory(tipsComponent.resourceManagerProvider, 2));
        tipsComponent.messageProvider = CachingProviders.of((DependencyProvider) new ScreenViewModelSupplierFactory(tipsComponent.tipsSourceProvider, tipsComponent.sharedMapperProvider, tipsComponent.analyticsPluginProvider, tipsComponent.screenMapperProvider, 1));
        tipsComponent.errorProvider = CachingProviders.of((DependencyProvider) new EntryViewModelFactoryProvider(tipsComponent.tipsSourceProvider, 3));
        return tipsComponent;
    }
}
