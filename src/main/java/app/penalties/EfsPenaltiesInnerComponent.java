/*
 * Holds the providers wired by EfsPenaltiesFeatureComponent.createComponent and exposes the
 * penalties feature's objects through the EfsPenaltiesInnerApi getters. Each getter calls get on
 * one field, so what it returns, and whether a new instance appears per call, depends on the
 * provider stored there. The nested classes are adapters: each pulls one object out of a
 * dependency interface on every get and rejects a null result with Preconditions.checkNotNull.
 * Fields are public, mutable and start null, so the component is usable only after createComponent
 * has assigned them.
 */
package app.penalties;

import analytics.PenaltyAnalytics;

import analytics.AnalyticsGateway;

import analyticsplugins.PenaltiesAnalyticsPlugin;
import analyticsplugins.VehicleProfileAnalyticsPlugin;

import android.content.Context;

import app.efs.api.EfsApi;

import app.feature.card.EmptyHolder;
import app.feature.card.Flags;
import app.feature.card.ReceiptActions;

import app.navigation4.DetailsNavigator;
import app.navigation4.FeedbackNavigator;
import app.navigation4.PaidFinesNavigator;
import app.navigation4.ProfileNavigator;

import app.payments.fines.FinesUrlProvider;

import app.validation2.ParamMapValidation;

import carddeps.CardDependencies;

import checks.Preconditions;

import dispatchers.CoroutineDispatchers;

import coroutinesapi.CoroutineDispatchersProvider;

import device.DeviceTypeChecker;

import devicetypeapi.DeviceTypeDependencies;

import toggles.FeatureToggleManager;

import components.ComponentHolder;

import helpers.HelperDependencies;

import inject.Provider;

import mapping.PenaltyMapper;

import options.OptionsViewModel;
import options.PenaltyDetailsViewModel;

import paidfines.PaidFinesViewModel;

import paymentformat.PaymentFormatter;

import payments.PaymentDependencies;

import penalties.documents.PenaltiesViewModel;

import preload.PreloadViewModel;

import resources.ResourceManager;

import resourceapi.ResourceDependencies;

import ru.melrano.mobile.feature.efs.payments.penalty.impl.di.session.EfsPenaltiesInnerApi;

import storage.KeyValueStorage;

import storageapi.StorageDependencies;

import store.StoreGateway;

import storeapi.StoreDependencies;

import template.TemplateSource;

import templateapi.TemplateDependencies;

import featuretoggle.FeatureToggleFacade;

import viewholder.ItemViewHolderFactory;

import viewmodel.ViewModelFactory;

public final class EfsPenaltiesInnerComponent implements EfsPenaltiesInnerApi {
    /**
     * Fields declared with a nested adapter type hold those adapters as they are. In
     * createComponent every Provider-typed field receives a DoubleCheck.provider result.
     */
    public PenaltyDataProvider penaltyDataProvider;
    public Provider<PenaltiesAnalyticsPlugin> penaltiesAnalyticsPluginProvider;
    public Provider<VehicleProfileAnalyticsPlugin> vehicleProfileAnalyticsPluginProvider;
    public WalletProvider walletProvider;
    public Provider<ReceiptActions> receiptActionsProvider;
    public Provider<ViewModelFactory<PenaltiesViewModel>> penaltiesViewModelProvider;
    public ContextProvider contextProvider;
    public PaymentFormatterProvider paymentFormatterProvider;
    public Provider<EmptyHolder> emptyHolderProvider;
    public Provider<Object> objectProvider;
    public Provider<DetailsNavigator> detailsNavigatorProvider;
    public Provider<PaidFinesNavigator> paidFinesNavigatorProvider;
    public Provider<FeedbackNavigator> feedbackNavigatorProvider;
    public Provider<ProfileNavigator> profileNavigatorProvider;
    public Provider<ParamMapValidation> penaltyScreenProvider;
    public PenaltyStoreProvider penaltyNavigationFactory;
    public Provider<FinesUrlProvider> penaltyHelperProvider;
    public Provider<EfsApi> efsApiProvider;
    public Provider<ViewModelFactory<PenaltyDetailsViewModel>> penaltyDetailsProvider;
    public Provider<ViewModelFactory<PaidFinesViewModel>> penaltiesListProvider;
    public Provider<PenaltyMapper> mapperProvider;
    public Provider<PenaltyAnalytics> analyticsProvider;
    public PenaltyParamsProvider penaltyParamsProvider;
    public StorageProvider storageProvider;
    public Provider<ViewModelFactory<OptionsViewModel>> optionsViewModelProvider;
    public Provider<ViewModelFactory<PreloadViewModel>> penaltyInfoProvider;
    public Provider<ItemViewHolderFactory> penaltyFormatter;
    public Provider<Flags> penaltyHelper;
    public PenaltyNavigationProvider penaltyNavigationProvider;

    /**
     * Getter names do not match their types: getGateway returns the FinesUrlProvider binding,
     * getStorage returns ParamMapValidation, getCalculator returns Flags, and so on. Go by the
     * return type. A getter called before its field is assigned throws NullPointerException.
     */
    @Override
    public final FinesUrlProvider getGateway() {
        return penaltyHelperProvider.get();
    }

    @Override
    public final ViewModelFactory<PenaltyDetailsViewModel> getOptionsProvider() {
        return penaltyDetailsProvider.get();
    }

    /**
     * Returns what penaltyInfoProvider produces. createComponent builds it from dispatchers,
     * receipt actions, the vehicle plugin and the ParamMapValidation binding.
     */
    @Override
    public final ViewModelFactory<PreloadViewModel> getPenaltyProvider() {
        return penaltyInfoProvider.get();
    }

    @Override
    public final ParamMapValidation getStorage() {
        // ParamMapValidation comes from PenaltyStoreFactory, which builds a new instance on each
        // of its own get calls.
        return penaltyScreenProvider.get();
    }

    @Override
    public final DetailsNavigator getDataProvider() {
        return detailsNavigatorProvider.get();
    }

    @Override
    public final PaidFinesNavigator getRouter() {
        return paidFinesNavigatorProvider.get();
    }

    /**
     * Flags comes from PenaltyHelperFactory, which builds a new Flags on each get. The
     * DoubleCheck.provider wrapper around it decides how often that happens.
     */
    @Override
    public final Flags getCalculator() {
        return penaltyHelper.get();
    }

    /**
     * PenaltyAnalytics is built over the FeatureToggleFacade adapter alone.
     */
    @Override
    public final PenaltyAnalytics getAnalytics() {
        return analyticsProvider.get();
    }

    /**
     * The vehicle-profile analytics plugin returned here is the same binding that createComponent
     * passes to four factories.
     */
    @Override
    public final VehicleProfileAnalyticsPlugin getFormatter() {
        return vehicleProfileAnalyticsPluginProvider.get();
    }

    /**
     * The paid-fines view-model factory is built over the StoreGateway adapter, receipt actions,
     * both analytics plugins and the toggle manager adapter.
     */
    @Override
    public final ViewModelFactory<PaidFinesViewModel> getValidator() {
        return penaltiesListProvider.get();
    }

    @Override
    public final FeedbackNavigator getScreenFactory() {
        return feedbackNavigatorProvider.get();
    }

    /**
     * The ItemViewHolderFactory binding sits on top of the ResourceManager adapter.
     */
    @Override
    public final ItemViewHolderFactory getResources() {
        return penaltyFormatter.get();
    }

    @Override
    public final ProfileNavigator getRepository() {
        return profileNavigatorProvider.get();
    }

    /**
     * The penalties analytics plugin is built over the AnalyticsGateway adapter.
     */
    @Override
    public final PenaltiesAnalyticsPlugin getConfig() {
        return penaltiesAnalyticsPluginProvider.get();
    }

    @Override
    public final PenaltyMapper getMapper() {
        // The PenaltyMapper binding depends only on the Context adapter.
        return mapperProvider.get();
    }

    /**
     * Returns the FeatureToggleManager held by the ComponentHolder, asking the holder again on
     * each get. A null manager is rejected by Preconditions.checkNotNull before it reaches a
     * consumer.
     */
    public static final class WalletProvider implements Provider<FeatureToggleManager> {
        public final ComponentHolder componentHolder;

        public WalletProvider(ComponentHolder componentHolder) {
            this.componentHolder = componentHolder;
        }

        @Override
        public final FeatureToggleManager get() {
            FeatureToggleManager featureToggleManager = componentHolder.getFeatureToggleManager();
            Preconditions.checkNotNull(featureToggleManager);
            return featureToggleManager;
        }
    }

    /**
     * Same pattern for the DeviceTypeChecker in DeviceTypeDependencies. The field is named
     * networkDependencies, but nothing else is read from it.
     */
    public static final class NetworkConfigProvider implements Provider<DeviceTypeChecker> {
        public final DeviceTypeDependencies networkDependencies;

        public NetworkConfigProvider(DeviceTypeDependencies networkDependencies) {
            this.networkDependencies = networkDependencies;
        }

        @Override
        public final DeviceTypeChecker get() {
            DeviceTypeChecker deviceTypeChecker = networkDependencies.getDeviceTypeChecker();
            Preconditions.checkNotNull(deviceTypeChecker);
            return deviceTypeChecker;
        }
    }

    /**
     * Supplies the Android Context from HelperDependencies. createComponent passes this adapter to
     * the empty-holder and mapper factories.
     */
    public static final class ContextProvider implements Provider<Context> {
        public final HelperDependencies helperDependencies;

        public ContextProvider(HelperDependencies helperDependencies) {
            this.helperDependencies = helperDependencies;
        }

        @Override
        public final Context get() {
            Context context = helperDependencies.getContext();
            Preconditions.checkNotNull(context);
            return context;
        }
    }

    /**
     * Supplies PaymentFormatter from PaymentDependencies for the empty-holder and EFS API
     * factories.
     */
    public static final class PaymentFormatterProvider implements Provider<PaymentFormatter> {
        public final PaymentDependencies paymentDependencies;

        public PaymentFormatterProvider(PaymentDependencies paymentDependencies) {
            this.paymentDependencies = paymentDependencies;
        }

        @Override
        public final PaymentFormatter get() {
            PaymentFormatter paymentFormatter = paymentDependencies.getPaymentFormatter();
            Preconditions.checkNotNull(paymentFormatter);
            return paymentFormatter;
        }
    }

    /**
     * Supplies TemplateSource from TemplateDependencies. Only the empty-holder factory receives
     * this adapter.
     */
    public static final class TemplateProvider implements Provider<TemplateSource> {
        public final TemplateDependencies templateDependencies;

        public TemplateProvider(TemplateDependencies templateDependencies) {
            this.templateDependencies = templateDependencies;
        }

        @Override
        public final TemplateSource get() {
            TemplateSource templateSource = templateDependencies.getTemplateSource();
            Preconditions.checkNotNull(templateSource);
            return templateSource;
        }
    }

    /**
     * Reads FeatureToggleFacade from the same ComponentHolder that WalletProvider uses, so both
     * adapters depend on one holder object.
     */
    public static final class PenaltyNavigationProvider implements Provider<FeatureToggleFacade> {
        public final ComponentHolder componentHolder;

        public PenaltyNavigationProvider(ComponentHolder componentHolder) {
            this.componentHolder = componentHolder;
        }

        @Override
        public final FeatureToggleFacade get() {
            FeatureToggleFacade featureToggleFacade = componentHolder.getFeatureToggleFacade();
            Preconditions.checkNotNull(featureToggleFacade);
            return featureToggleFacade;
        }
    }

    /**
     * Supplies StoreGateway from StoreDependencies. It is stored in the field named
     * penaltyNavigationFactory.
     */
    public static final class PenaltyStoreProvider implements Provider<StoreGateway> {
        public final StoreDependencies storeDependencies;

        public PenaltyStoreProvider(StoreDependencies storeDependencies) {
            this.storeDependencies = storeDependencies;
        }

        @Override
        public final StoreGateway get() {
            StoreGateway storeGateway = storeDependencies.getStoreGateway();
            Preconditions.checkNotNull(storeGateway);
            return storeGateway;
        }
    }

    /**
     * Supplies AnalyticsGateway from CardDependencies. Both analytics plugin factories take it.
     */
    public static final class PenaltyDataProvider implements Provider<AnalyticsGateway> {
        public final CardDependencies cardDependencies;

        public PenaltyDataProvider(CardDependencies cardDependencies) {
            this.cardDependencies = cardDependencies;
        }

        @Override
        public final AnalyticsGateway get() {
            AnalyticsGateway analyticsGateway = cardDependencies.getAnalyticsGateway();
            Preconditions.checkNotNull(analyticsGateway);
            return analyticsGateway;
        }
    }

    /**
     * Supplies CoroutineDispatchers from CoroutineDispatchersProvider, reading them again on every
     * get because this adapter is not wrapped.
     */
    public static final class PenaltyParamsProvider implements Provider<CoroutineDispatchers> {
        public final CoroutineDispatchersProvider coroutineDispatchersProvider;

        public PenaltyParamsProvider(CoroutineDispatchersProvider coroutineDispatchersProvider) {
            this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        }

        @Override
        public final CoroutineDispatchers get() {
            CoroutineDispatchers coroutineDispatchers = coroutineDispatchersProvider.getCoroutineDispatchers();
            Preconditions.checkNotNull(coroutineDispatchers);
            return coroutineDispatchers;
        }
    }

    /**
     * Supplies KeyValueStorage from StorageDependencies.getStorage, with the same null rejection.
     */
    public static final class StorageProvider implements Provider<KeyValueStorage> {
        public final StorageDependencies storageDependencies;

        public StorageProvider(StorageDependencies storageDependencies) {
            this.storageDependencies = storageDependencies;
        }

        @Override
        public final KeyValueStorage get() {
            KeyValueStorage storage = storageDependencies.getStorage();
            Preconditions.checkNotNull(storage);
            return storage;
        }
    }

    /**
     * Supplies ResourceManager from ResourceDependencies. It feeds only the item view-holder
     * factory.
     */
    public static final class PenaltyResourceProvider implements Provider<ResourceManager> {
        public final ResourceDependencies resourceDependencies;

        public PenaltyResourceProvider(ResourceDependencies resourceDependencies) {
            this.resourceDependencies = resourceDependencies;
        }

        @Override
        public final ResourceManager get() {
            ResourceManager resourceManager = resourceDependencies.getResourceManager();
            Preconditions.checkNotNull(resourceManager);
            return resourceManager;
        }
    }
}
