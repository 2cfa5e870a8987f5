/*
 * Builds an ElvoBexSubsectionComponent. createComponent looks up fourteen dependency objects by
 * class, fails with NullPointerException if any of them is missing, then wires adapters from
 * ElvoBexSubsectionComponent into factories and stores the resulting providers in the component's
 * fields. Apart from currencyProvider, each stored provider is wrapped by
 * dagger.internal.DoubleCheck.provider, so its object is built once, on the first get(), and
 * reused by every getter and factory that holds that provider. Fields are assigned in dependency
 * order: a provider must be stored before a later line reads it from the component to pass it on.
 */
package app.semp.compose;

import java.util.Objects;

import basefactories.BaseFactory;

import carddeps.CardDependencies;

import commonfactories.DependencyFactory;

import components.ComponentHolder;

import coroutines.CoroutineDispatchersProvider;

import extras.ExtraDependencies;

import featureapi.FeatureApi;

import helpers.HelperDependencies;

import images.ImageLoaderProvider;

import linkfactories.LinkFactory;
import linkfactories.PairLinkFactory;

import modules.BaseModule;
import modules.ModuleRegistry;

import offers.OffersDependencies;

import payments.PaymentDependencies;

import platform.PlatformDependencies;

import settings.SettingsDependencies;

import sharedfactories.SingleDependencyFactory;
import sharedfactories.TripleDependencyFactory;

import statements.StatementDependencies;

import subsectionfactories.SubsectionFactory;

import ralmerex.PairFactory;
import ralmerex.QuadFactory;
import ralmerex.WidgetFactory;

import workspace.WorkspaceDependencies;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.efs.selfemployed.impl.mainsection.v2.di.ElvoBexSubsectionInnerApi;
import dagger.internal.Provider;

public class ElvoBexSubsectionModule extends BaseModule<ElvoBexSubsectionInnerApi> {
    /**
     * Each lookup casts this module to ModuleRegistry and the result to the requested type, so a
     * registered object of another type throws ClassCastException.
     */
    public final FeatureApi createComponent() {
        final PlatformDependencies platformDeps = (PlatformDependencies) ((ModuleRegistry) this).get(PlatformDependencies.class);
        final CardDependencies cardDeps = (CardDependencies) ((ModuleRegistry) this).get(CardDependencies.class);
        final WorkspaceDependencies workspaceDeps = (WorkspaceDependencies) ((ModuleRegistry) this).get(WorkspaceDependencies.class);
        final CoroutineDispatchersProvider dispatchers = (CoroutineDispatchersProvider) ((ModuleRegistry) this).get(CoroutineDispatchersProvider.class);
        final OffersDependencies offersDeps = (OffersDependencies) ((ModuleRegistry) this).get(OffersDependencies.class);
        final PaymentDependencies paymentDeps = (PaymentDependencies) ((ModuleRegistry) this).get(PaymentDependencies.class);
        final ComponentHolder sbpDeps = (ComponentHolder) ((ModuleRegistry) this).get(ComponentHolder.class);
        final SettingsDependencies settingsDeps = (SettingsDependencies) ((ModuleRegistry) this).get(SettingsDependencies.class);
        final ImageLoaderProvider imageLoader = (ImageLoaderProvider) ((ModuleRegistry) this).get(ImageLoaderProvider.class);
        final ExtraDependencies extraDeps = (ExtraDependencies) ((ModuleRegistry) this).get(ExtraDependencies.class);
        final StatementDependencies statementDeps = (StatementDependencies) ((ModuleRegistry) this).get(StatementDependencies.class);
        final HelperDependencies helperDeps = (HelperDependencies) ((ModuleRegistry) this).get(HelperDependencies.class);
        final WorkflowCoreExternalApi coreApi = (WorkflowCoreExternalApi) ((ModuleRegistry) this).get(WorkflowCoreExternalApi.class);
        final WorkflowWidgetsCoreExternalApi widgetsCoreApi = (WorkflowWidgetsCoreExternalApi) ((ModuleRegistry) this).get(WorkflowWidgetsCoreExternalApi.class);
        // All fourteen checks run before any object is created, so a missing dependency fails the
        // call without leaving a partly wired component behind.
        Objects.requireNonNull(platformDeps);
        Objects.requireNonNull(cardDeps);
        Objects.requireNonNull(workspaceDeps);
        Objects.requireNonNull(dispatchers);
        Objects.requireNonNull(offersDeps);
        Objects.requireNonNull(paymentDeps);
        Objects.requireNonNull(sbpDeps);
        Objects.requireNonNull(settingsDeps);
        Objects.requireNonNull(imageLoader);
        Objects.requireNonNull(extraDeps);
        Objects.requireNonNull(statementDeps);
        Objects.requireNonNull(helperDeps);
        Objects.requireNonNull(coreApi);
        Objects.requireNonNull(widgetsCoreApi);

        // A fresh component on each call, so separate calls share no memoized objects.
        ElvoBexSubsectionComponent component = new ElvoBexSubsectionComponent();
        // The RequestFactory provider comes from the EFS, settings and statement adapters; nothing
        // is built until some get() reaches it.
        component.historyProvider = dagger.internal.DoubleCheck.provider((Provider) new SubsectionFactory(new ElvoBexSubsectionComponent.ConfigFactoryProvider(paymentDeps), new ElvoBexSubsectionComponent.SettingsProvider(settingsDeps), new ElvoBexSubsectionComponent.StatementProvider(statementDeps), 0));
        ElvoBexSubsectionComponent.TemplatesProvider source = new ElvoBexSubsectionComponent.TemplatesProvider(sbpDeps);
        component.templateProvider = dagger.internal.DoubleCheck.provider((Provider) new SingleDependencyFactory(source, 6));
        ElvoBexSubsectionComponent.LimitsProvider source2 = new ElvoBexSubsectionComponent.LimitsProvider(dispatchers);
        // historyProvider and templateProvider must already be set here; read before assignment
        // they would be null, and TripleDependencyFactory would receive null inputs.
        Provider requestFactory = component.historyProvider;
        Provider limits = dagger.internal.DoubleCheck.provider((Provider) new TripleDependencyFactory(requestFactory, component.templateProvider, source2, 3, false));
        component.limitsProvider = limits;
        // Assigned before the lines that read component.currencyProvider for the StatsApi and
        // CalculationApi factories.
        component.currencyProvider = new ElvoBexSubsectionComponent.CurrencyProvider(helperDeps);
        ElvoBexSubsectionComponent.WidgetsConfigProvider source3 = new ElvoBexSubsectionComponent.WidgetsConfigProvider(widgetsCoreApi);
        component.widgetsProvider = dagger.internal.DoubleCheck.provider((Provider) new WidgetFactory(source3, 6));
        ElvoBexSubsectionComponent.BannerProvider source4 = new ElvoBexSubsectionComponent.BannerProvider(sbpDeps);
        // This one DoubleCheck object goes both into accountsProvider and into the StatsApi
        // factory, so getSharedApi and the StatsApi share one SempLkFeatureToggle.
        Provider featureToggle = dagger.internal.DoubleCheck.provider((Provider) new DependencyFactory(source4, 7));
        component.accountsProvider = featureToggle;
        Provider limitsSource = component.limitsProvider;
        ElvoBexSubsectionComponent.CurrencyProvider currencyProvider = component.currencyProvider;
        Provider widgets = component.widgetsProvider;
        // Moving this above any of the four assignments it reads would hand QuadFactory a null
        // provider; the inputs are limits, currency, widgets and toggle, in that order.
        component.bannerProvider = dagger.internal.DoubleCheck.provider((Provider) new QuadFactory(limitsSource, currencyProvider, widgets, featureToggle, 3));
        ElvoBexSubsectionComponent.DraftsProvider source5 = new ElvoBexSubsectionComponent.DraftsProvider(cardDeps);
        ElvoBexSubsectionComponent.ReportProvider source6 = new ElvoBexSubsectionComponent.ReportProvider(cardDeps);
        // Built from its two local adapters alone and reads no component field, so its position
        // among the assignments does not matter.
        component.reportProvider = dagger.internal.DoubleCheck.provider((Provider) new PairFactory(source5, source6, 8));
        ElvoBexSubsectionComponent.CurrencyProvider currencyProvider2 = component.currencyProvider;
        // Reuses the same currencyProvider adapter object already handed to the StatsApi factory.
        component.calculationProvider = dagger.internal.DoubleCheck.provider((Provider) new BaseFactory(currencyProvider2, 6));
        ElvoBexSubsectionComponent.OffersProvider source8 = new ElvoBexSubsectionComponent.OffersProvider(offersDeps);
        ElvoBexSubsectionComponent.TariffsProvider source9 = new ElvoBexSubsectionComponent.TariffsProvider(offersDeps);
        // Kept in a local as well as in the field, so the same memoized DeeplinkHandler provider
        // feeds LinkFactory below.
        Provider deeplinkHandler = dagger.internal.DoubleCheck.provider((Provider) new PairLinkFactory(source8, source9, 3));
        component.offersProvider = deeplinkHandler;
        ElvoBexSubsectionComponent.CoreApiProvider source10 = new ElvoBexSubsectionComponent.CoreApiProvider(coreApi);
        // LinkFactory receives two DeeplinkHandler sources: the memoized one built from offers and
        // tariffs, and the adapter over WorkflowCoreExternalApi.
        component.tariffProvider = dagger.internal.DoubleCheck.provider((Provider) new LinkFactory(deeplinkHandler, source10, 2));

        return component;
    }

    /**
     * Protected, so the module is created through subclasses or from within its package; it passes
     * null to the BaseModule constructor.
     */
    protected ElvoBexSubsectionModule() {
        super(null);
    }
}
