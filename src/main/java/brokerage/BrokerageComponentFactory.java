/*
 * Dagger factory that builds one of seven unrelated objects from five stored providers, chosen by
 * componentType. Type 0 gives a prime icon interactor, 1 an overview view model, 2 an instrument
 * list repository, 3 a view model factory around a flow controller, 4 the main phone view model, 5
 * a security settings workflow state machine, and any other value a digital ruble interactor.
 * Which constructor is used decides which provider sits in which field, and get() casts each field
 * to the provider type its branch expects. Providers are read again on every get() call, because
 * nothing is cached in this class.
 */
package brokerage;

import app.callbacks.TextProvider;
import app.mainphone.ItemListMapper;
import app.prime.icon.PrimeIconInteractor;

import brokeragedata.InstrumentListRepository;

import brokeragedi.BrokerageComponent;

import callbacksdi.TextProviderProvider;

import digitalrubledi.DigitalRubleComponent;

import overviewui.OverviewViewModel;

import ru.melrano.mobile.feature.brokerage.impl.data.db.BrokerageDb;

import securitydi.SecurityComponent;

import workflowsetup.WorkflowConfigurer;
import dagger.internal.Provider;
import dagger.internal.Factory;

public final class BrokerageComponentFactory implements Factory {
    public final int componentType;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;

    /**
     * Stores each argument in the field of the same position, with componentType passed last.
     */
    public BrokerageComponentFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, int componentType) {
        this.componentType = componentType;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    /**
     * Fixes componentType at 6, so get() always takes the default branch. The last argument, the
     * settings provider, goes into secondProvider, which is where that branch reads
     * DigitalRubleSettings, and the core feature provider goes into thirdProvider.
     */
    public BrokerageComponentFactory(DigitalRubleComponent.RubleAnalyticsProvider analyticsProvider, DigitalRubleComponent.RubleCoreFeatureProvider coreFeatureProvider, DigitalRubleComponent.UserProfileProvider userProfileProvider, DigitalRubleComponent.EnvironmentProvider environmentProvider, Provider settingsProvider) {
        this.componentType = 6;
        this.firstProvider = analyticsProvider;
        this.thirdProvider = coreFeatureProvider;
        this.fourthProvider = userProfileProvider;
        this.fifthProvider = environmentProvider;
        this.secondProvider = settingsProvider;
    }

    /**
     * Works like the first constructor, but the first two arguments come as second then first. The
     * boolean only selects this overload and is not stored.
     */
    public BrokerageComponentFactory(Provider secondProvider, Provider firstProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, int componentType, boolean swapFirstTwo) {
        this.componentType = componentType;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    @Override
    public final Object get() {
        // Each branch casts its providers to the subtypes it expects. A provider of another type
        // in a slot fails with ClassCastException here in get(), not when the factory is
        // constructed.
        switch (this.componentType) {
            case 0:
                launcher.LauncherData launcherData = (launcher.LauncherData) ((ComponentProviders.LauncherDataProvider) this.firstProvider).get();
                primetoggle.FeatureToggle featureToggle = (primetoggle.FeatureToggle) this.secondProvider.get();
                iconstate.IconStateRepository iconStateRepository = (iconstate.IconStateRepository) ((ComponentProviders.IconStateProvider) this.thirdProvider).get();
                iconconfig.IconConfigRepository iconConfigRepository = (iconconfig.IconConfigRepository) ((ComponentProviders.IconConfigProvider) this.fourthProvider).get();
                analytics.AnalyticsGateway iconAnalyticsGateway = (analytics.AnalyticsGateway) ((ComponentProviders.AnalyticsGatewayProvider) this.fifthProvider).get();
                // The screen analytics object is built here around the gateway from fifthProvider,
                // with 0 as its second argument, and is not taken from a provider.
                primescreen.ScreenAnalytics screenAnalytics = new primescreen.ScreenAnalytics(iconAnalyticsGateway, 0);
                return new PrimeIconInteractor(launcherData, featureToggle, iconStateRepository, iconConfigRepository, screenAnalytics);
            case 1:
                return new OverviewViewModel(new overviewmapping.OverviewMapper((textformat.TextFormatter) ((overviewdi.OverviewComponent.TextFormatterProvider) this.firstProvider).get()), (overviewdata.OverviewRepository) this.secondProvider.get(), (schedulers.SchedulerProvider) ((overviewdi.OverviewComponent.OverviewSchedulersProvider) this.thirdProvider).get(), (overviewdata.OverviewInteractor) this.fourthProvider.get(), (overviewnav.OverviewRouter) ((overviewdi.OverviewComponent.RouterProvider) this.fifthProvider).get());
            case 2:
                // The mapper comes from firstProvider and the API from secondProvider, reversed
                // relative to the constructor order. The cache is built from the cache factory's
                // storage under the key INSTRUMENT_LIST_CACHE on every call.
                return new InstrumentListRepository((brokerageapi.BrokerageApi) this.secondProvider.get(), (brokeragemapping.InstrumentMapper) this.firstProvider.get(), (BrokerageDb) this.thirdProvider.get(), (schedulers.SchedulerProvider) ((BrokerageComponent.BrokerageSchedulersProvider) this.fourthProvider).get(), cachebuild.CacheBuilders.of(((cache.CacheFactory) ((BrokerageComponent.CacheFactoryProvider) this.fifthProvider).get()).getStorage(), "INSTRUMENT_LIST_CACHE").build());
            case 3:
                workflowapi.ApiProvider apiProvider = (workflowapi.ApiProvider) this.secondProvider.get();
                workflow.OptionsApi optionsApi = (workflow.OptionsApi) ((flowdi.FlowComponent.FlowOptionsApiProvider) this.firstProvider).get();
                statestore.StateStore stateStore = (statestore.StateStore) ((flowdi.FlowComponent.StateStoreProvider) this.thirdProvider).get();
                flowcore.FlowTracker flowTracker = (flowcore.FlowTracker) ((flowdi.FlowComponent.TrackerProvider) this.fourthProvider).get();
                // The flow controller is created from the toggle manager, API provider and options
                // API. It is then wrapped together with the state store and tracker in a
                // ViewModelCreator, which the returned factory holds with null as its second
                // argument.
                final flowcore.FlowController flowController = flowdi.FlowFactories.createFlow((toggles.FeatureToggleManager) ((flowdi.FlowComponent.ToggleManagerProvider) this.fifthProvider).get(), apiProvider, optionsApi);
                return new viewmodel.ViewModelFactory(new flowdi.ViewModelCreator(flowController, stateStore, flowTracker, 0), null);
            case 4:
                mainphonedata.MainPhoneRepository mainPhoneRepository = (mainphonedata.MainPhoneRepository) this.secondProvider.get();
                mainphonetoggles.MobileBankFeatureToggle mobileBankFeatureToggle = (mainphonetoggles.MobileBankFeatureToggle) ((toggledi.ToggleProvider) this.firstProvider).get();
                resourcing.ResourceManager resourceManager = (resourcing.ResourceManager) ((mainphonedi.MainPhoneComponent.ResourceManagerProvider) this.thirdProvider).get();
                ItemListMapper itemListMapper = (ItemListMapper) this.fourthProvider.get();
                TextProvider textProvider = (TextProvider) ((TextProviderProvider) this.fifthProvider).get();
                // The state does not come from this factory's providers but from the shared
                // StateFactory holder instance, which is queried on each call.
                mainphoneui.MainPhoneState mainPhoneState = (mainphoneui.MainPhoneState) mainphonedi.StateFactory.Holder.instance.get();
                return new mainphoneui.MainPhoneViewModel(mainPhoneRepository, mainPhoneState, resourceManager, itemListMapper, mobileBankFeatureToggle, textProvider);
            case 5:
                analytics.AnalyticsGateway analyticsGateway = (analytics.AnalyticsGateway) ((SecurityComponent.SecurityAnalyticsProvider) this.firstProvider).get();
                securitysettings.SecuritySettingsConfig settingsConfig = (securitysettings.SecuritySettingsConfig) this.secondProvider.get();
                corefeature.CoreFeature coreFeature = (corefeature.CoreFeature) ((SecurityComponent.SecurityCoreFeatureProvider) this.thirdProvider).get();
                workflowapi.ApiProvider securityApiProvider = (workflowapi.ApiProvider) this.fourthProvider.get();
                workflow.OptionsApi securityOptionsApi = (workflow.OptionsApi) ((SecurityComponent.SecurityOptionsApiProvider) this.fifthProvider).get();
                // The screen id serves twice: once to look up the Security Settings feature
                // source, and once to tag the restriction toggle for
                // CommonCreditRestrictionEnabled.
                String screenId = settingsConfig.getScreenId();
                featuretoggle.FeatureToggleSource toggleSource = coreFeature.getFeature("Security Settings", screenId);
                restrictions.RestrictionToggle restrictionToggle = new restrictions.RestrictionToggle(toggleSource, screenId, "CommonCreditRestrictionEnabled", analyticsGateway);
                // The options API builds the state machine from a configurer made of the API
                // provider, the settings config and the restriction toggle, with 3 as its last
                // argument.
                workflowstate.WorkflowStateMachine workflowStateMachine = securityOptionsApi.create(new WorkflowConfigurer(securityApiProvider, settingsConfig, restrictionToggle, 3));
                // Dagger's precondition check throws if create returned null, so this branch never
                // returns null.
                dagger.internal.Preconditions.checkNotNullFromComponent(workflowStateMachine);
                return workflowStateMachine;
            default:
                analytics.AnalyticsGateway rubleAnalyticsGateway = (analytics.AnalyticsGateway) ((DigitalRubleComponent.RubleAnalyticsProvider) this.firstProvider).get();
                // Unlike the other providers, the core feature is read through this provider's
                // dependencies field rather than through get().
                corefeature.CoreFeature rubleCoreFeature = ((DigitalRubleComponent.RubleCoreFeatureProvider) this.thirdProvider).dependencies.coreFeature();
                userdata.UserProfile userProfile = (userdata.UserProfile) ((DigitalRubleComponent.UserProfileProvider) this.fourthProvider).get();
                environment.EnvironmentInfo environmentInfo = (environment.EnvironmentInfo) ((DigitalRubleComponent.EnvironmentProvider) this.fifthProvider).get();
                digitalruble.DigitalRubleSettings rubleSettings = (digitalruble.DigitalRubleSettings) this.secondProvider.get();
                // The settings name is read twice: once as the feature key under C2CDigitalRuble,
                // and once as the interactor's last argument, next to the environment value.
                String name = rubleSettings.getName();
                featuretoggle.FeatureToggleSource rubleToggleSource = rubleCoreFeature.getFeature("C2CDigitalRuble", rubleSettings.getName());
                return new digitalrubleimpl.DigitalRubleInteractor(rubleAnalyticsGateway, rubleToggleSource, userProfile, environmentInfo.value(), name);
        }
    }
}
