/*
 * Builds a LoanInfoStoreImpl from twelve injected sources. get fetches every dependency, then
 * resolves the EFS toggle, FeatureFlags and LoanConfig from the FeatureToggleManager. It composes
 * two filters and a mapper chain ending in LoanInfoStateMapper, creates a size- and time-bounded
 * cache, and passes all of it to the store. Each call builds a new store with its own new cache.
 */
package app.di.sales;

import inject.Provider;
import provider.InstanceProvider;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.loan.ItemSource;
import app.loan.LoanType;
import app.markers3.EventMarker;
import device.DeviceTypeChecker;
import app.efs.api.EfsApi;
import keys.CacheKey;
import toggles.FeatureToggleManager;
import analytics.AnalyticsPlugin;
import loandata.PathProvider;
import loandata.LoanInfoStore;
import loan.LoanDataSource;
import loan.OperationsFilter;
import loaninfo.LoanInfoFilter;
import loaninfo.LoanInfoStoreImpl;
import resources.ResourceManager;
import cache.CacheManager;
import cachefactory.CacheBuilderFactory;
import cachebuilder.CacheBuilder;
import cachebuilder.CacheSizeSetter;
import cachetime.CacheTimeSetter;
import cachestorage.CacheStorage;
import gateway.LoanGateway;
import gateway.LoanFeatureProvider;
import loanconfig.LoanConfig;
import loanfeature.EfsLoanFeatureToggle;
import app.flags.FeatureFlags;
import loading.LoanSettingsLoader;
import details.LoanDetailsFactory;
import mapping.LoanDetailsMapper;
import paths.LoanPathResolver;
import states.LoanStateFactory;
import settings.LoanSettingsMapper;
import infostate.LoanInfoStateMapper;

public final class LoanInfoStoreProvider implements Provider<LoanInfoStore> {
    public final LoanComponent.SessionModule sessionModule;
    public final LoanComponent.AppDataModule appModule;
    public final InstanceProvider<CacheKey<String>> cacheKeyProvider;
    public final LoanComponent.SettingsModule settingsModule;
    public final InstanceProvider<AnalyticsPlugin> configProvider;
    public final InstanceProvider<PathProvider> settingsProvider;
    public final InstanceProvider<LoanDataSource> mapperProvider;
    public final LoanComponent.NetworkModule networkModule;
    public final LoanComponent.CacheModule cacheModule;
    public final InstanceProvider<LoanGateway> gatewayProvider;
    public final InstanceProvider<Map<LoanType, List<ItemSource>>> productMapProvider;
    public final InstanceProvider<EventMarker> analyticsProvider;

    public LoanInfoStoreProvider(LoanComponent.SessionModule sessionModule, LoanComponent.AppDataModule appModule, InstanceProvider cacheKeyProvider, LoanComponent.SettingsModule settingsModule, InstanceProvider configProvider, InstanceProvider settingsProvider, InstanceProvider mapperProvider, LoanComponent.NetworkModule networkModule, LoanComponent.CacheModule cacheModule, InstanceProvider gatewayProvider, InstanceProvider productMapProvider, InstanceProvider analyticsProvider) {
        this.sessionModule = sessionModule;
        this.appModule = appModule;
        this.cacheKeyProvider = cacheKeyProvider;
        this.settingsModule = settingsModule;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.mapperProvider = mapperProvider;
        this.networkModule = networkModule;
        this.cacheModule = cacheModule;
        this.gatewayProvider = gatewayProvider;
        this.productMapProvider = productMapProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final LoanInfoStore get() {
        DeviceTypeChecker deviceTypeChecker = (DeviceTypeChecker) this.sessionModule.get();
        EfsApi efsApi = (EfsApi) this.appModule.get();
        CacheKey cacheKey = (CacheKey) this.cacheKeyProvider.get();
        FeatureToggleManager featureToggleManager = (FeatureToggleManager) this.settingsModule.get();
        AnalyticsPlugin analyticsPlugin = (AnalyticsPlugin) this.configProvider.get();
        PathProvider pathProvider = (PathProvider) this.settingsProvider.get();
        LoanDataSource loanDataSource = (LoanDataSource) this.mapperProvider.get();
        ResourceManager resourceManager = (ResourceManager) this.networkModule.get();
        CacheManager cacheManager = (CacheManager) this.cacheModule.get();
        LoanGateway loanGateway = (LoanGateway) this.gatewayProvider.get();
        // The raw cast yields a Map whose declared type is LoanType to lists of ItemSource, the
        // shape LoanDetailsMapProvider builds.
        Map map = (Map) this.productMapProvider.get();
        EventMarker eventMarker = (EventMarker) this.analyticsProvider.get();
        // These three lookups happen once per get. The single EFS toggle then reaches both
        // filters, both feature providers, the state mapper and the store.
        EfsLoanFeatureToggle efsLoanFeatureToggle = (EfsLoanFeatureToggle) featureToggleManager.getFeature(EfsLoanFeatureToggle.class);
        FeatureFlags featureFlags = (FeatureFlags) featureToggleManager.getFeature(FeatureFlags.class);
        LoanConfig loanConfig = (LoanConfig) featureToggleManager.getFeature(LoanConfig.class);
        OperationsFilter operationsFilter = new OperationsFilter(efsLoanFeatureToggle, featureFlags, loanConfig);
        LoanInfoFilter loanInfoFilter = new LoanInfoFilter(efsLoanFeatureToggle);
        // The path provider and EFS API feed both this settings loader and the LoanPathResolver
        // below, so the details side and the settings side read from the same two sources.
        LoanSettingsLoader loanSettingsLoader = new LoanSettingsLoader(pathProvider, efsApi);
        LoanFeatureProvider loanFeatureProvider = new LoanFeatureProvider(efsLoanFeatureToggle);
        // The chain is built bottom-up. The feature provider feeds the details factory, which
        // joins the settings loader in the details mapper. The settings mapper gets its own
        // resolver and state factory, and both mappers end in LoanInfoStateMapper.
        LoanDetailsFactory loanDetailsFactory = new LoanDetailsFactory(loanFeatureProvider);
        LoanDetailsMapper loanDetailsMapper = new LoanDetailsMapper(loanSettingsLoader, loanDetailsFactory);
        // A second LoanFeatureProvider is created here instead of reusing the one above, and both
        // wrap the same toggle.
        LoanSettingsMapper loanSettingsMapper = new LoanSettingsMapper(new LoanPathResolver(pathProvider, efsApi), new LoanStateFactory(new LoanFeatureProvider(efsLoanFeatureToggle)));
        LoanInfoStateMapper loanInfoStateMapper = new LoanInfoStateMapper(efsLoanFeatureToggle, loanDetailsMapper, loanSettingsMapper);
        // The cache comes from the cache manager's factory under the name loanInfoSessionCache.
        // The builder is cast to its size and lifetime setter interfaces and configured with at
        // most 10 entries and a lifetime of 180 seconds, three minutes, before build.
        CacheBuilder cacheBuilder = ((CacheBuilderFactory) cacheManager.getCacheFactory()).newBuilder("loanInfoSessionCache");
        ((CacheSizeSetter) cacheBuilder).setMaxSize(10);
        ((CacheTimeSetter) cacheBuilder).setLifetime(180, TimeUnit.SECONDS);
        // The built cache is cast through Object to CacheStorage, so the type is checked only at
        // run time, and a mismatch throws ClassCastException here.
        return new LoanInfoStoreImpl(efsApi, cacheKey, pathProvider, operationsFilter, loanInfoFilter, analyticsPlugin, loanDataSource, deviceTypeChecker, efsLoanFeatureToggle, resourceManager, loanInfoStateMapper, map, eventMarker, (CacheStorage) (Object) cacheBuilder.build(), loanGateway);
    }
}
