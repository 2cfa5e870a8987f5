/*
 * Wires a NorneLixComponent by hand. createComponent fetches its dependency objects, rejects any
 * null, then builds the provider graph in dependency order: adapters over the raw dependencies
 * first, then factories that take those providers. Every factory-made provider is wrapped in
 * DoubleCheck.provider before it is stored, while coreProvider, resourceManagerProvider,
 * widgetsProvider and featureToggleManagerProvider are stored as bare adapters that call into
 * their dependency on each get().
 */
package nornelix.di;

import stringfactories.StringsFactory;

import factories.FormatterFactory;
import factories.RouterFactory;

import modules.BaseInnerModule;
import modules.DependencyModule;

import carddeps.CardDependencies;
import components.Component;
import coredeps.CoreDependencies;
import datasourcefactories.DataSourceFactory;
import deeplinkfactories.DeeplinkFactory;
import components.ComponentHolder;
import helpers.HelperDependencies;
import iconfactories.IconFactory;
import inject.Provider;
import providers.DoubleCheck;
import interactorfactories.InteractorFactory;
import navigatorfactories.NavigatorFactory;
import payments.PaymentDependencies;
import pushdeps.PushDependencies;
import sessiondeps.SessionDependencies;
import storageapi.InnerStorageApiProvider;
import togglefactories.ToggleFactory;

import java.util.Objects;

import nornelix.di.NorneLixComponent.AnalyticsGatewayProvider;
import nornelix.di.NorneLixComponent.CoreProvider;
import nornelix.di.NorneLixComponent.EfsApiProvider;
import nornelix.di.NorneLixComponent.FeatureToggleFacadeProvider;
import nornelix.di.NorneLixComponent.FeatureToggleManagerProvider;
import nornelix.di.NorneLixComponent.IoProvider;
import nornelix.di.NorneLixComponent.PushConfigProvider;
import nornelix.di.NorneLixComponent.PushProvider;
import nornelix.di.NorneLixComponent.ResourceManagerProvider;
import nornelix.di.NorneLixComponent.SessionProvider;
import nornelix.di.NorneLixComponent.WidgetFactoryProvider;
import nornelix.di.NorneLixComponent.WidgetsCoreApiProvider;
import nornelix.di.NorneLixComponent.WidgetsProvider;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsFactoriesCompatApi;
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.di.EfsSelfEmployedNorneLixInnerApi;

/**
 * Builds the NorneLix component from ten dependencies looked up on this module.
 */
public class NorneLixModule extends BaseInnerModule<EfsSelfEmployedNorneLixInnerApi> {

    /**
     * Each call builds a fresh component and new adapters; the converter supplier,
     * NorneLixSupplier.Holder.INSTANCE, is the same object every time.
     */
    public final Component createComponent() {
        // Each lookup casts this to DependencyModule, so a subclass that is not one fails with
        // ClassCastException at the first lookup.
        CardDependencies cardDependencies = (CardDependencies) ((DependencyModule) this).getDependency(CardDependencies.class);
        PushDependencies pushDependencies = (PushDependencies) ((DependencyModule) this).getDependency(PushDependencies.class);
        PaymentDependencies paymentDependencies = (PaymentDependencies) ((DependencyModule) this).getDependency(PaymentDependencies.class);
        ComponentHolder componentHolder = (ComponentHolder) ((DependencyModule) this).getDependency(ComponentHolder.class);
        InnerStorageApiProvider storageApi = (InnerStorageApiProvider) ((DependencyModule) this).getDependency(InnerStorageApiProvider.class);
        SessionDependencies sessionDependencies = (SessionDependencies) ((DependencyModule) this).getDependency(SessionDependencies.class);
        CoreDependencies coreDependencies = (CoreDependencies) ((DependencyModule) this).getDependency(CoreDependencies.class);
        WorkflowWidgetsCoreExternalApi workflowWidgetsCoreExternalApi = (WorkflowWidgetsCoreExternalApi) ((DependencyModule) this).getDependency(WorkflowWidgetsCoreExternalApi.class);
        WorkflowWidgetsFactoriesCompatApi workflowWidgetsFactoriesCompatApi = (WorkflowWidgetsFactoriesCompatApi) ((DependencyModule) this).getDependency(WorkflowWidgetsFactoriesCompatApi.class);
        HelperDependencies helperDependencies = (HelperDependencies) ((DependencyModule) this).getDependency(HelperDependencies.class);
        // Checks run only after all ten lookups, and a null dependency throws NullPointerException
        // here, before any provider exists.
        Objects.requireNonNull(cardDependencies);
        Objects.requireNonNull(pushDependencies);
        Objects.requireNonNull(paymentDependencies);
        Objects.requireNonNull(componentHolder);
        Objects.requireNonNull(storageApi);
        Objects.requireNonNull(sessionDependencies);
        Objects.requireNonNull(coreDependencies);
        Objects.requireNonNull(workflowWidgetsCoreExternalApi);
        Objects.requireNonNull(workflowWidgetsFactoriesCompatApi);
        Objects.requireNonNull(helperDependencies);
        NorneLixComponent norneLixComponent = new NorneLixComponent();
        // Order matters: each provider must be stored before the factory that takes it is built,
        // since a field read earlier would still be null.
        norneLixComponent.coreProvider = new CoreProvider(coreDependencies);
        EfsApiProvider efsApiProvider = new EfsApiProvider(paymentDependencies);
        IoProvider ioProvider = new IoProvider(storageApi);
        SessionProvider sessionProvider = new SessionProvider(sessionDependencies);
        // The EfsApi, inner storage and session adapters are kept only as locals and reach the
        // component solely through this data source factory.
        norneLixComponent.dataProvider = DoubleCheck.provider((Provider) new DataSourceFactory(efsApiProvider, ioProvider, sessionProvider, 2));
        FeatureToggleFacadeProvider featureToggleFacadeProvider = new FeatureToggleFacadeProvider(componentHolder);
        // The strings come from the feature toggle facade of the ComponentHolder.
        norneLixComponent.cashoutStringsProvider = DoubleCheck.provider((Provider) new StringsFactory(featureToggleFacadeProvider, 7));
        // kind 0 makes NorneLixProvider build a CashoutRepositoryImpl from the data source and
        // the strings.
        norneLixComponent.cashoutRepositoryProvider = DoubleCheck.provider(new NorneLixProvider(norneLixComponent.dataProvider, norneLixComponent.cashoutStringsProvider, 0));
        // Holder.INSTANCE is the same supplier on every call; its get() still builds a new mapper
        // each time it runs.
        norneLixComponent.converterProvider = DoubleCheck.provider(NorneLixSupplier.Holder.INSTANCE);
        // The interactor factory receives the repository and converter providers themselves, not
        // their values.
        norneLixComponent.interactorProvider = DoubleCheck.provider((Provider) new InteractorFactory(norneLixComponent.cashoutRepositoryProvider, norneLixComponent.converterProvider, 6, false));
        // Stored unwrapped and reused by the date formatter and the view-model factory.
        norneLixComponent.resourceManagerProvider = new ResourceManagerProvider(helperDependencies);
        norneLixComponent.dateFormatterProvider = DoubleCheck.provider((Provider) new FormatterFactory(norneLixComponent.resourceManagerProvider, 7));
        norneLixComponent.widgetsProvider = new WidgetsProvider(workflowWidgetsCoreExternalApi);
        // The analytics gateway feeds only the router factory, whose provider the navigator and
        // the view-model factory then share.
        AnalyticsGatewayProvider analyticsGatewayProvider = new AnalyticsGatewayProvider(cardDependencies);
        norneLixComponent.actionRouterProvider = DoubleCheck.provider((Provider) new RouterFactory(analyticsGatewayProvider, 3));
        norneLixComponent.receiptNavigatorProvider = DoubleCheck.provider((Provider) new NavigatorFactory(norneLixComponent.actionRouterProvider, 6));
        WidgetFactoryProvider widgetFactoryProvider = new WidgetFactoryProvider(workflowWidgetsFactoriesCompatApi);
        // One adapter instance is stored in the field and passed to NorneLixFactoryProvider;
        // ToggleFactory below reads the same field.
        FeatureToggleManagerProvider featureToggleManagerProvider = new FeatureToggleManagerProvider(componentHolder);
        norneLixComponent.featureToggleManagerProvider = featureToggleManagerProvider;
        // Arguments follow NorneLixFactoryProvider's parameter order; swapping two with the
        // same type would still compile.
        norneLixComponent.viewModelFactoryProvider = DoubleCheck.provider(new NorneLixFactoryProvider(norneLixComponent.coreProvider, norneLixComponent.interactorProvider, norneLixComponent.dateFormatterProvider, norneLixComponent.resourceManagerProvider, norneLixComponent.widgetsProvider, norneLixComponent.actionRouterProvider, norneLixComponent.receiptNavigatorProvider, widgetFactoryProvider, featureToggleManagerProvider));
        PushProvider pushProvider = new PushProvider(pushDependencies);
        PushConfigProvider pushConfigProvider = new PushConfigProvider(pushDependencies);
        // Both push adapters wrap the same PushDependencies.
        norneLixComponent.deeplinkUriNavigatorProvider = DoubleCheck.provider((Provider) new DeeplinkFactory(pushProvider, pushConfigProvider, 8));
        // Separate from widgetsProvider though built on the same external API; it feeds only the
        // icon factory.
        WidgetsCoreApiProvider widgetsCoreApiProvider = new WidgetsCoreApiProvider(workflowWidgetsCoreExternalApi);
        norneLixComponent.iconResolverProvider = DoubleCheck.provider((Provider) new IconFactory(widgetsCoreApiProvider, 2));
        norneLixComponent.featureToggleProvider = DoubleCheck.provider((Provider) new ToggleFactory(norneLixComponent.featureToggleManagerProvider, 7));
        // createComponent itself calls get() on none of these providers.
        return norneLixComponent;
    }
}
