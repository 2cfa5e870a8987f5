/*
 * Assembles a ViewModelFactory for LoanInfoViewModel from the LoanComponent modules and instance
 * providers it holds. get resolves each source once per call and looks up three features by class
 * from the FeatureToggleManager. It groups the results into a FeatureConfig and a LoanDependencies
 * bundle, puts both into a DetailsProvider, and wraps that in the factory. Each get builds new
 * FeatureConfig, LoanDependencies, DetailsProvider and factory objects.
 */
package app.di.sales;

import inject.Provider;
import provider.InstanceProvider;

import viewmodels.LoanInfoViewModel;
import viewmodel.ViewModelFactory;
import dispatchers.CoroutineDispatchers;
import catalog.ProductCatalog;
import loandata.LoanRepository;
import results.ResultsCache;
import calculator.LoanCalculator;
import resources.ResourceManager;
import analytics.AnalyticsPlugin;
import toggles.FeatureToggleManager;
import widgetscore.WidgetsCoreApi;
import navigation.Navigator;
import sharedapi.SharedApi;
import loanfeature.EfsLoanFeatureToggle;
import app.flags.FeatureFlags;
import widgetconfig.WidgetsConfig;
import resourceapi.ResourceProvider;
import forms.LoanForm;

import ru.melrano.mobile.di.SalesToolsApi;
import ru.melrano.mobile.feature.advformats.api.di.AdvFormatsApi;

public final class DetailsScreenProvider implements Provider<ViewModelFactory<LoanInfoViewModel>> {
    public final LoanComponent.CoreModule coreModule;
    public final LoanComponent.StorageModule storageModule;
    public final InstanceProvider<LoanRepository> loanRepositoryProvider;
    public final InstanceProvider<ResultsCache> resultsCacheProvider;
    public final InstanceProvider<LoanCalculator> calculatorProvider;
    public final LoanComponent.NetworkModule networkModule;
    public final InstanceProvider<AnalyticsPlugin> configProvider;
    public final LoanComponent.SettingsModule settingsModule;
    public final LoanComponent.InteractorModule interactorModule;
    public final LoanComponent.ViewModelModule viewModelModule;
    public final LoanComponent.AppModule appModule;
    public final LoanComponent.ApiModule apiModule;
    public final LoanComponent.AdvFormatsModule navigationModule;
    public final InstanceProvider<LoanForm> formProvider;

    /**
     * The instance providers arrive as raw types, so their element types are not checked here, and
     * a provider of the wrong type fails only at the matching cast in get.
     */
    public DetailsScreenProvider(LoanComponent.CoreModule core, LoanComponent.StorageModule storage, InstanceProvider loanRepo, LoanComponent.NetworkModule network, InstanceProvider resultsCache, InstanceProvider loanCalculator, InstanceProvider configStore, LoanComponent.SettingsModule settings, LoanComponent.InteractorModule interactor, LoanComponent.ViewModelModule viewModel, LoanComponent.AppModule app, LoanComponent.ApiModule api, LoanComponent.AdvFormatsModule nav, InstanceProvider form) {
        this.coreModule = core;
        this.storageModule = storage;
        this.loanRepositoryProvider = loanRepo;
        this.resultsCacheProvider = resultsCache;
        this.calculatorProvider = loanCalculator;
        this.networkModule = network;
        this.configProvider = configStore;
        this.settingsModule = settings;
        this.interactorModule = interactor;
        this.viewModelModule = viewModel;
        this.appModule = app;
        this.apiModule = api;
        this.navigationModule = nav;
        this.formProvider = form;
    }

    @Override
    public final ViewModelFactory<LoanInfoViewModel> get() {
        // Each module and provider is asked exactly once per get, and the results are reused
        // below. FeatureConfig, LoanDependencies and DetailsProvider therefore share the same
        // resource manager, repository and analytics instances.
        CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) this.coreModule.get();
        ProductCatalog productCatalog = (ProductCatalog) this.storageModule.get();
        LoanRepository loanRepository = (LoanRepository) this.loanRepositoryProvider.get();
        ResultsCache resultsCache = (ResultsCache) this.resultsCacheProvider.get();
        LoanCalculator loanCalculator = (LoanCalculator) this.calculatorProvider.get();
        ResourceManager resourceManager = (ResourceManager) this.networkModule.get();
        AnalyticsPlugin analyticsPlugin = (AnalyticsPlugin) this.configProvider.get();
        FeatureToggleManager featureToggleManager = (FeatureToggleManager) this.settingsModule.get();
        WidgetsCoreApi widgetsCoreApi = (WidgetsCoreApi) this.interactorModule.get();
        Navigator navigator = (Navigator) this.viewModelModule.get();
        // These three APIs are read straight from the appComponent field of their modules rather
        // than through get, so no cast is needed.
        SharedApi sharedApi = this.appModule.appComponent.sharedApi;
        SalesToolsApi salesToolsApi = this.apiModule.appComponent.salesToolsApi;
        AdvFormatsApi advFormatsApi = this.navigationModule.appComponent.advFormatsApi;
        LoanForm loanForm = (LoanForm) this.formProvider.get();
        // This one toggle instance reaches three consumers: FeatureConfig, LoanDependencies and
        // DetailsProvider.
        EfsLoanFeatureToggle efsLoanFeatureToggle = (EfsLoanFeatureToggle) featureToggleManager.getFeature(EfsLoanFeatureToggle.class);
        FeatureConfig featureConfig = new FeatureConfig(resourceManager, sharedApi, efsLoanFeatureToggle, loanForm);
        // ResourceProvider and FeatureFlags are also fetched through getFeature, keyed by class,
        // and each cast throws ClassCastException if the manager returns another type.
        ResourceProvider resourceProvider = (ResourceProvider) featureToggleManager.getFeature(ResourceProvider.class);
        // The widgets config ends up in the router field of LoanDependencies.
        WidgetsConfig widgetsConfig = widgetsCoreApi.getWidgetsConfig();
        FeatureFlags featureFlags = (FeatureFlags) featureToggleManager.getFeature(FeatureFlags.class);
        LoanDependencies loanDependencies = new LoanDependencies(resourceManager, loanRepository, productCatalog, loanCalculator, efsLoanFeatureToggle, featureFlags, analyticsPlugin, widgetsConfig, navigator, resourceProvider, salesToolsApi, advFormatsApi);
        // The factory gets null as its second argument, and the DetailsProvider serves as the
        // Creator whose get produces the LoanInfoViewModel.
        return new ViewModelFactory(new DetailsProvider(featureConfig, loanDependencies, coroutineDispatchers, loanRepository, resultsCache, analyticsPlugin, efsLoanFeatureToggle, resourceManager), null);
    }
}
