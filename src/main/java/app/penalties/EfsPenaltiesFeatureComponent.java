/*
 * Builds the penalties feature's EfsPenaltiesInnerComponent from ten dependency interfaces fetched
 * through getDependency. createComponent first looks up and null-checks every dependency. It then
 * creates adapters that pull single objects out of those dependencies, and composes factories over
 * them, wrapping each factory in DoubleCheck.provider. Every result is stored in a public field of
 * the new component, and its getters later call get on those fields. The order of construction
 * matters because later factories receive earlier fields or locals as constructor arguments.
 */
package app.penalties;

import analyticsfactory.PenaltyAnalyticsFactory;

import apibase.ComponentApi;

import carddeps.CardDependencies;

import coroutinesapi.CoroutineDispatchersProvider;

import devicetypeapi.DeviceTypeDependencies;

import components.ComponentHolder;

import finesfactory.EfsApiFactory;
import finesfactory.FinesUrlProviderFactory;

import helpers.HelperDependencies;

import holderfactory.HolderObjectFactory;

import inject.Provider;

import providers.DoubleCheck;

import java.util.Objects;

import mapperfactory.PenaltyMapperFactory;

import modules.BaseModule;

import navfactory.DetailsNavigatorFactory;

import optionsvm.OptionsViewModelFactoryModule;

import paidfinesvm.PaidFinesViewModelFactoryModule;

import payments.PaymentDependencies;

import penaltiesvm.PenaltiesViewModelFactoryModule;

import pluginfactory.PenaltiesAnalyticsPluginFactory;

import receiptfactory.ReceiptActionsFactory;

import resourceapi.ResourceDependencies;

import ru.melrano.mobile.feature.efs.payments.penalty.api.di.EfsPenaltiesFeatureApi;

import storageapi.StorageDependencies;

import storeapi.StoreDependencies;

import templateapi.TemplateDependencies;

import vehiclefactory.VehicleProfileAnalyticsPluginFactory;

import viewholderfactory.ItemViewHolderFactoryModule;

public class EfsPenaltiesFeatureComponent extends BaseModule<EfsPenaltiesFeatureApi> {
    /**
     * Passes null to BaseModule. This class obtains its dependencies through getDependency inside
     * createComponent.
     */
    protected EfsPenaltiesFeatureComponent() {
        super(null);
    }

    // Resolves the feature's dependencies and wires the component's providers.
    public final ComponentApi createComponent() {
        // Each lookup is cast to the requested type. All ten lookups happen before any is checked,
        // so a missing one is reported by the requireNonNull block below.
        CardDependencies cardDependencies = (CardDependencies) getDependency(CardDependencies.class);
        CoroutineDispatchersProvider coroutineDispatchersProvider = (CoroutineDispatchersProvider) getDependency(CoroutineDispatchersProvider.class);
        StorageDependencies storageDependencies = (StorageDependencies) getDependency(StorageDependencies.class);
        PaymentDependencies paymentDependencies = (PaymentDependencies) getDependency(PaymentDependencies.class);
        ComponentHolder componentHolder = (ComponentHolder) getDependency(ComponentHolder.class);
        ResourceDependencies resourceDependencies = (ResourceDependencies) getDependency(ResourceDependencies.class);
        TemplateDependencies templateDependencies = (TemplateDependencies) getDependency(TemplateDependencies.class);
        StoreDependencies storeDependencies = (StoreDependencies) getDependency(StoreDependencies.class);
        // The local is named networkDependencies but holds DeviceTypeDependencies. Its only use is
        // NetworkConfigProvider, which hands out a DeviceTypeChecker.
        DeviceTypeDependencies networkDependencies = (DeviceTypeDependencies) getDependency(DeviceTypeDependencies.class);
        HelperDependencies helperDependencies = (HelperDependencies) getDependency(HelperDependencies.class);

        // A null dependency throws NullPointerException here, before any provider or the component
        // exists, so a partly wired component is never returned.
        Objects.requireNonNull(cardDependencies);
        Objects.requireNonNull(coroutineDispatchersProvider);
        Objects.requireNonNull(storageDependencies);
        Objects.requireNonNull(paymentDependencies);
        Objects.requireNonNull(componentHolder);
        Objects.requireNonNull(resourceDependencies);
        Objects.requireNonNull(templateDependencies);
        Objects.requireNonNull(storeDependencies);
        Objects.requireNonNull(networkDependencies);
        Objects.requireNonNull(helperDependencies);

        // The component starts with every field null, and each assignment below fills one. A field
        // a getter reads but this method skips would make that getter throw NullPointerException.
        EfsPenaltiesInnerComponent component = new EfsPenaltiesInnerComponent();
        // The chained assignment stores the adapter in the field and in a local at once. This
        // FeatureToggleManager source feeds the details navigator, the fines URL factory and the
        // three view-model factories.
        EfsPenaltiesInnerComponent.WalletProvider walletProvider = component.walletProvider = new EfsPenaltiesInnerComponent.WalletProvider(componentHolder);
        component.detailsNavigatorProvider = DoubleCheck.provider((Provider) new DetailsNavigatorFactory(walletProvider, 7));

        // These three navigators come from shared singleton factories and need no dependency, yet
        // each is still wrapped in DoubleCheck.provider.
        component.paidFinesNavigatorProvider = DoubleCheck.provider(PaidFinesNavigatorFactory.SingletonHolder.INSTANCE);

        component.feedbackNavigatorProvider = DoubleCheck.provider(FeedbackNavigatorFactory.SingletonHolder.INSTANCE);

        component.profileNavigatorProvider = DoubleCheck.provider(ProfileNavigatorFactory.SingletonHolder.INSTANCE);

        // networkConfigProvider and templateProvider stay local because only EmptyHolderFactory
        // receives them.
        EfsPenaltiesInnerComponent.NetworkConfigProvider networkConfigProvider = new EfsPenaltiesInnerComponent.NetworkConfigProvider(networkDependencies);

        EfsPenaltiesInnerComponent.ContextProvider contextProvider = component.contextProvider = new EfsPenaltiesInnerComponent.ContextProvider(helperDependencies);
        EfsPenaltiesInnerComponent.PaymentFormatterProvider paymentFormatterProvider = component.paymentFormatterProvider = new EfsPenaltiesInnerComponent.PaymentFormatterProvider(paymentDependencies);
        EfsPenaltiesInnerComponent.TemplateProvider templateProvider = new EfsPenaltiesInnerComponent.TemplateProvider(templateDependencies);
        // EmptyHolderFactory takes the four adapters created just above, so they must exist first.
        // Its wrapped provider then becomes the input of HolderObjectFactory.
        Provider emptyHolderProvider = component.emptyHolderProvider = DoubleCheck.provider(new EmptyHolderFactory(networkConfigProvider,
                contextProvider,
                paymentFormatterProvider,
                templateProvider,
                0));

        component.objectProvider = DoubleCheck.provider((Provider) new HolderObjectFactory(emptyHolderProvider, 9));

        // Reads the contextProvider field, which must already be assigned. Moving this line above
        // that assignment would pass null into the factory.
        component.mapperProvider = DoubleCheck.provider((Provider) new PenaltyMapperFactory(component.contextProvider, 10));

        EfsPenaltiesInnerComponent.PenaltyNavigationProvider penaltyNavigationProvider = component.penaltyNavigationProvider = new EfsPenaltiesInnerComponent.PenaltyNavigationProvider(componentHolder);

        component.analyticsProvider = DoubleCheck.provider((Provider) new PenaltyAnalyticsFactory(penaltyNavigationProvider, 15));

        // The FinesUrlProvider binding combines the toggle facade adapter with the
        // FeatureToggleManager adapter. It is read by the EFS API factory, three view-model
        // factories and getGateway.
        Provider penaltyHelperProvider = component.penaltyHelperProvider = DoubleCheck.provider((Provider) new FinesUrlProviderFactory(component.penaltyNavigationProvider,
                component.walletProvider,
                12));

        // The field named penaltyNavigationFactory holds an unwrapped adapter that returns
        // StoreGateway. The penalties and paid-fines view-model factories take it.
        component.penaltyNavigationFactory = new EfsPenaltiesInnerComponent.PenaltyStoreProvider(storeDependencies);
        // EfsApiFactory needs both the payment formatter adapter and the fines URL binding, so
        // both are built before it. Receipt actions are then built on top of it.
        Provider efsApiProvider = component.efsApiProvider = DoubleCheck.provider((Provider) new EfsApiFactory(component.paymentFormatterProvider,
                penaltyHelperProvider,
                12));

        // Five of the factories built below receive this single receipt-actions binding.
        component.receiptActionsProvider = DoubleCheck.provider((Provider) new ReceiptActionsFactory(efsApiProvider, 10));

        // The AnalyticsGateway adapter feeds both analytics plugin factories: the penalties one
        // here and the vehicle-profile one further down.
        EfsPenaltiesInnerComponent.PenaltyDataProvider penaltyDataProvider = component.penaltyDataProvider = new EfsPenaltiesInnerComponent.PenaltyDataProvider(cardDependencies);
        Provider penaltiesAnalyticsPluginProvider = component.penaltiesAnalyticsPluginProvider = DoubleCheck.provider((Provider) new PenaltiesAnalyticsPluginFactory(penaltyDataProvider, 9));

        component.penaltiesViewModelProvider = DoubleCheck.provider((Provider) new PenaltiesViewModelFactoryModule(component.penaltyNavigationFactory,
                component.receiptActionsProvider,
                component.penaltyHelperProvider,
                penaltiesAnalyticsPluginProvider,
                component.walletProvider));

        // Dispatchers and storage use unwrapped adapters, so each get asks the dependency again.
        component.penaltyParamsProvider = new EfsPenaltiesInnerComponent.PenaltyParamsProvider(coroutineDispatchersProvider);

        component.storageProvider = new EfsPenaltiesInnerComponent.StorageProvider(storageDependencies);

        Provider vehicleProfileAnalyticsPluginProvider = component.vehicleProfileAnalyticsPluginProvider = DoubleCheck.provider((Provider) new VehicleProfileAnalyticsPluginFactory(component.penaltyDataProvider, 12));

        // All six inputs are fields assigned earlier in this method. A field still null at this
        // point would be passed in as null.
        component.optionsViewModelProvider = DoubleCheck.provider((Provider) new OptionsViewModelFactoryModule(component.penaltyParamsProvider,
                component.penaltyHelperProvider,
                component.storageProvider,
                component.receiptActionsProvider,
                vehicleProfileAnalyticsPluginProvider,
                component.mapperProvider));

        // The ParamMapValidation binding comes from the shared singleton factory. It is needed by
        // the next factory and by getStorage.
        Provider penaltyScreenProvider = component.penaltyScreenProvider = DoubleCheck.provider(PenaltyStoreFactory.SingletonHolder.INSTANCE);

        // Every argument is a field or local set above. penaltyScreenProvider in particular must
        // be built first, so the validation binding has to stay above this line.
        component.penaltyInfoProvider = DoubleCheck.provider((Provider) new com.sdkit.dubbing.domain.d_2(component.penaltyParamsProvider,
                component.receiptActionsProvider,
                component.vehicleProfileAnalyticsPluginProvider,
                penaltyScreenProvider));

        // Handed to DoubleCheck.provider without the raw Provider cast used elsewhere. Its six
        // inputs are all fields assigned above.
        component.penaltyDetailsProvider = DoubleCheck.provider(new PenaltyDetailsViewModelFactoryProvider(component.penaltyParamsProvider,
                component.penaltyHelperProvider,
                component.storageProvider,
                component.receiptActionsProvider,
                component.walletProvider,
                component.vehicleProfileAnalyticsPluginProvider));

        component.penaltiesListProvider = DoubleCheck.provider((Provider) new PaidFinesViewModelFactoryModule(component.penaltyNavigationFactory,
                component.receiptActionsProvider,
                component.penaltiesAnalyticsPluginProvider,
                component.vehicleProfileAnalyticsPluginProvider,
                component.walletProvider));

        EfsPenaltiesInnerComponent.PenaltyResourceProvider penaltyResourceProvider = new EfsPenaltiesInnerComponent.PenaltyResourceProvider(resourceDependencies);
        component.penaltyFormatter = DoubleCheck.provider((Provider) new ItemViewHolderFactoryModule(penaltyResourceProvider, 11));

        // Last binding: the Flags factory singleton, read through getCalculator.
        component.penaltyHelper = DoubleCheck.provider(PenaltyHelperFactory.SingletonHolder.INSTANCE);

        // Every field of the component has been assigned by this point.
        return component;
    }
}
