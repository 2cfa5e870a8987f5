/*
 * Assembles a SempIncomeAndTaxComponent. It fetches eight dependency interfaces from the module
 * registry, rejects any that is null, and then creates and assigns the component's providers in
 * dependency order. Leaf providers adapt one dependency each, and factory providers combine
 * providers built earlier. Most stored results are wrapped with DoubleCheck.provider;
 * configProvider, settingsProvider, ioProvider and serviceProvider are stored as they are.
 */
package app.selfemployed.di;

import static java.util.Objects.requireNonNull;

import carddeps.CardDependencies;
import coroutines.CoroutineDispatchersProvider;
import dependencies.BaseDependencies;
import depfactory.DependencyFactory;
import providers.DoubleCheck;
import helpers.HelperDependencies;
import components.ComponentHolder;
import inject.Provider;
import iodeps.IoDependencies;
import modules.BaseModule;
import modules.ModuleRegistry;
import multi.MultiProviderFactory;
import paymentdeps.PaymentDependencies;
import ru.melrano.mobile.feature.efs.selfemployed.impl.incomeandtax.di.SempIncomeAndTaxInnerApi;
import scheduler.SchedulerDependencies;
import segment.SegmentTextUtils;
import service.ServiceDependencies;
import single.SingleProviderFactory;
import switching.ProxyProvider;
import switching.SwitchingProvider;
import triple.TripleProviderFactory;
import viewmodelfactory.ViewModelProviderFactory;

/**
 * Builds the {@link SempIncomeAndTaxComponent} from the dependencies of other modules.
 */
public class SempIncomeAndTaxModule extends BaseModule<SempIncomeAndTaxInnerApi> {

    /**
     * Each lookup casts this to ModuleRegistry, so it works only on an instance that also
     * implements that interface; otherwise a ClassCastException is thrown at the first lookup.
     */
    public final BaseDependencies createComponent() {
        CardDependencies cardDependencies = (CardDependencies) ((ModuleRegistry) this).getDependency(CardDependencies.class);
        SchedulerDependencies schedulerDependencies = (SchedulerDependencies) ((ModuleRegistry) this).getDependency(SchedulerDependencies.class);
        CoroutineDispatchersProvider coroutineDispatchersProvider = (CoroutineDispatchersProvider) ((ModuleRegistry) this).getDependency(CoroutineDispatchersProvider.class);
        PaymentDependencies paymentDependencies = (PaymentDependencies) ((ModuleRegistry) this).getDependency(PaymentDependencies.class);
        ComponentHolder componentHolder = (ComponentHolder) ((ModuleRegistry) this).getDependency(ComponentHolder.class);
        IoDependencies ioDependencies = (IoDependencies) ((ModuleRegistry) this).getDependency(IoDependencies.class);
        ServiceDependencies serviceDependencies = (ServiceDependencies) ((ModuleRegistry) this).getDependency(ServiceDependencies.class);
        HelperDependencies helperDependencies = (HelperDependencies) ((ModuleRegistry) this).getDependency(HelperDependencies.class);
        // The null checks run only after all eight lookups, and the first null in this order
        // throws a NullPointerException before any provider is built.
        requireNonNull(cardDependencies);
        requireNonNull(schedulerDependencies);
        requireNonNull(coroutineDispatchersProvider);
        requireNonNull(paymentDependencies);
        requireNonNull(componentHolder);
        requireNonNull(ioDependencies);
        requireNonNull(serviceDependencies);
        requireNonNull(helperDependencies);

        SempIncomeAndTaxComponent component = new SempIncomeAndTaxComponent();
        SempIncomeAndTaxComponent.ModelProvider modelProvider = new SempIncomeAndTaxComponent.ModelProvider(cardDependencies);
        component.dataSourceProvider = DoubleCheck.provider((Provider) new ProxyProvider(modelProvider, 3));
        component.settingsProvider = new SempIncomeAndTaxComponent.SettingsProvider(paymentDependencies);
        component.ioProvider = new SempIncomeAndTaxComponent.IoProvider(ioDependencies);
        component.serviceProvider = new SempIncomeAndTaxComponent.ServiceProvider(serviceDependencies);
        SempIncomeAndTaxComponent.DependencyProvider dependencyProvider = new SempIncomeAndTaxComponent.DependencyProvider(componentHolder);
        // The chained assignment stores the wrapped provider on the component and keeps a local
        // reference to pass to the factories below.
        Provider repositoryProvider = component.repositoryProvider = DoubleCheck.provider((Provider) new DependencyFactory(dependencyProvider, 3));
        // These are read back from the component so that useCaseProvider receives the same
        // instances the component holds.
        SempIncomeAndTaxComponent.SettingsProvider settingsProvider = component.settingsProvider;
        SempIncomeAndTaxComponent.IoProvider ioProvider = component.ioProvider;
        SempIncomeAndTaxComponent.ServiceProvider serviceProvider = component.serviceProvider;
        // This must come after the settings, io, service and repository providers are set, because
        // it takes all four as inputs.
        component.useCaseProvider = DoubleCheck.provider((Provider) new MultiProviderFactory(settingsProvider, ioProvider, serviceProvider, repositoryProvider, 1, false));
        SempIncomeAndTaxComponent.NavigationProvider navigationProvider = new SempIncomeAndTaxComponent.NavigationProvider(componentHolder);
        Provider mapperProvider = component.mapperProvider = DoubleCheck.provider((Provider) new SegmentTextUtils(navigationProvider, 2));
        SempIncomeAndTaxComponent.ConfigProvider configProvider = component.configProvider = new SempIncomeAndTaxComponent.ConfigProvider(coroutineDispatchersProvider);
        // This needs useCaseProvider, mapperProvider, configProvider and repositoryProvider
        // assigned already, since their current values are passed in; moving it earlier would pass
        // null fields.
        component.presenterProvider = DoubleCheck.provider(new ResultFactoryProvider(component.useCaseProvider, mapperProvider, configProvider, component.repositoryProvider));
        SempIncomeAndTaxComponent.ResourceProvider resourceProvider = new SempIncomeAndTaxComponent.ResourceProvider(helperDependencies);
        Provider analyticsProvider = component.analyticsProvider = DoubleCheck.provider((Provider) new SingleProviderFactory(resourceProvider, 1));
        // This comes after presenterProvider and analyticsProvider because it takes both, together
        // with configProvider.
        component.interactorProvider = DoubleCheck.provider((Provider) new TripleProviderFactory(component.presenterProvider, component.configProvider, analyticsProvider, 2));
        SempIncomeAndTaxComponent.ScreenProvider screenProvider = new SempIncomeAndTaxComponent.ScreenProvider(schedulerDependencies);
        Provider logProvider = component.logProvider = DoubleCheck.provider((Provider) new SwitchingProvider(screenProvider, 4));
        // Built last because it combines dataSourceProvider, interactorProvider and logProvider;
        // getViewState returns it.
        component.stateProvider = DoubleCheck.provider((Provider) new ViewModelProviderFactory(component.dataSourceProvider, component.interactorProvider, logProvider, 1));
        return component;
    }

    /**
     * The constructor passes null to BaseModule and, being protected, can be called only from
     * subclasses or this package.
     */
    protected SempIncomeAndTaxModule() {
        super(null);
    }
}
