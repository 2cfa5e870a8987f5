/*
 * Dagger factory that turns nine providers into a ViewModelFactory for ServiceViewModel. get()
 * asks each provider once, in field order. It passes the resulting instances to a new
 * ServiceFactory, which it wraps in a new ViewModelFactory. In MyClientsComponent this factory
 * sits inside DoubleCheck, so get() runs only once there. Its inputs, including those from the
 * uncached adapters, are frozen at that first call.
 */
package app.myclients;

import activityprovider.ActivityProvider;

import bridgeservice.BridgeService;

import clientsanalytics.MyClientsAnalytics;

import dispatchers.CoroutineDispatchers;

import gateway.ServiceGateway;

import income.datasource.DataSource;

import presentation.ServiceViewModel;

import resources.ResourceManager;

import toggles.FeatureToggleManager;

import viewmodel.ViewModelFactory;

import icons.IllustrationResolver;
import dagger.internal.Provider;
import dagger.internal.Factory;

/**
 * Implements Factory, so it can be handed to DoubleCheck.provider without a cast.
 */
public final class StoreFactory implements Factory<ViewModelFactory<ServiceViewModel>> {

  /**
   * Four fields take MyClientsComponent's concrete adapter classes, so this factory can only be
   * wired from that component's adapters.
   */
  public final MyClientsComponent.GetCoroutineDispatchersProvider sessionProvider;

  public final Provider<DataSource> repositoryProvider;

  public final MyClientsComponent.GetResourceManagerProvider configProvider;

  public final Provider<IllustrationResolver> mapperProvider;

  public final MyClientsComponent.GetBridgeServiceProvider bridgeProvider;

  public final MyClientsComponent.GetServiceGatewayProvider gatewayProvider;

  public final MyClientsComponent.GetActivityProviderProvider settingsProvider;

  public final MyClientsComponent.GetFeatureToggleManagerProvider routerProvider;

  public final Provider<MyClientsAnalytics> analyticsProvider;

  /**
   * Adapter parameters take MyClientsComponent's concrete classes. The rest are raw Provider assigned
   * to typed fields unchecked, so a provider of the wrong type fails only in get(), with
   * ClassCastException.
   */
  public StoreFactory(
      MyClientsComponent.GetCoroutineDispatchersProvider sessionProvider,
      Provider repositoryProvider,
      MyClientsComponent.GetResourceManagerProvider configProvider,
      Provider mapperProvider,
      MyClientsComponent.GetBridgeServiceProvider bridgeProvider,
      MyClientsComponent.GetServiceGatewayProvider gatewayProvider,
      MyClientsComponent.GetActivityProviderProvider settingsProvider,
      MyClientsComponent.GetFeatureToggleManagerProvider routerProvider,
      Provider analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.mapperProvider = mapperProvider;
    this.bridgeProvider = bridgeProvider;
    this.gatewayProvider = gatewayProvider;
    this.settingsProvider = settingsProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call builds a new ServiceFactory and ViewModelFactory. The caching comes from the
   * DoubleCheck wrapper around this factory, not from here.
   */
  @Override
  public final ViewModelFactory<ServiceViewModel> get() {
    // Asks the providers in field order. If one throws, for example the adapters' null check, the
    // providers after it are not called.
    CoroutineDispatchers session = sessionProvider.get();
    DataSource repository = repositoryProvider.get();
    ResourceManager config = configProvider.get();
    IllustrationResolver mapper = mapperProvider.get();
    BridgeService bridge = bridgeProvider.get();
    ServiceGateway gateway = gatewayProvider.get();
    ActivityProvider settings = settingsProvider.get();
    FeatureToggleManager router = routerProvider.get();
    MyClientsAnalytics analytics = analyticsProvider.get();
    // The second ViewModelFactory argument is always null here.
    return new ViewModelFactory<>(
        new ServiceFactory(
            session,
            repository,
            config,
            mapper,
            bridge,
            gateway,
            settings,
            router,
            analytics),
        null);
  }
}
