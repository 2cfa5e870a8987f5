/*
 * Builds the contract-details screen component: it fetches thirteen dependencies, rejects any
 * missing one, bundles them into one ContractDetailsDependencies object and then fills the fields
 * of a new ContractDetailsComponent with providers. Factories receive the field values current at
 * the moment they are created, so each field has to be assigned before the line that passes it on;
 * for example eventHandlerProvider is set before detailsBlockProvider uses it. Most providers are
 * wrapped by DoubleCheck so each yields one lazily created instance per component, while the
 * wrappers around the dependency holder are left unwrapped.
 */
package app.di2;

import items.ItemsFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import carddeps.CardDependencies;
import errors.ErrorMapper;
import factories.ContractInfoItemsFactory;
import factories.EventHandlerFactory;
import layouts.LayoutFactory;
import support.SupportItemsFactory;
import coverage.CoverageStateFactory;
import detailsblocks.DetailsBlockFactory;
import stateflow.StateFlowFactory;
import dispatchers.CoroutineDispatchersProvider;
import modules.BaseInnerModule;
import session.UserSessionProvider;
import payments.PaymentDependencies;
import helpers.HelperDependencies;
import cache.CacheDependencies;
import outline.StringBuilderTripleAppender;
import components.ComponentHolder;
import settings.SettingsProvider;
import components.ParcelableComponent;

import ru.melrano.mobile.feature.efs.insurance.di.NorteTorApi;
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.di.InsuranceContractInnerApi;
import ru.melrano.mobile.feature.efs.insurance.display.di.inner.common.TorlaRiaCommonInnerApi;
import ru.melrano.mobile.feature.insurance.consent.api.di.InsuranceConsentApi;
import ru.melrano.mobile.feature.insurance.workflow.api.di.InsuranceWorkflowApi;
import dagger.internal.Provider;

public class InsuranceContractDetailsComponent
  extends BaseInnerModule<InsuranceContractInnerApi>
{
  // Собирает граф зависимостей экрана деталей договора
  public final ParcelableComponent buildComponent()
  {
    // Each dependency is looked up by its class and cast to that type; the thirteen lookups feed
    // the holder below.
    CardDependencies paramCardDependencies = (CardDependencies)getDependency(CardDependencies.class);
    CoroutineDispatchersProvider paramCoroutineDispatchersProvider = (CoroutineDispatchersProvider)getDependency(CoroutineDispatchersProvider.class);
    CacheDependencies paramCacheDependencies = (CacheDependencies)getDependency(CacheDependencies.class);
    PaymentDependencies paramPaymentDependencies = (PaymentDependencies)getDependency(PaymentDependencies.class);
    InsuranceConsentApi paramInsuranceConsentApi = (InsuranceConsentApi)getDependency(InsuranceConsentApi.class);
    NorteTorApi paramNorteTorApi = (NorteTorApi)getDependency(NorteTorApi.class);
    InsuranceWorkflowApi paramInsuranceWorkflowApi = (InsuranceWorkflowApi)getDependency(InsuranceWorkflowApi.class);
    ErrorMapper paramErrorMapper = (ErrorMapper)getDependency(ErrorMapper.class);
    ComponentHolder paramComponentHolder = (ComponentHolder)getDependency(ComponentHolder.class);
    TorlaRiaCommonInnerApi paramTorlaRiaCommonInnerApi = (TorlaRiaCommonInnerApi)getDependency(TorlaRiaCommonInnerApi.class);
    UserSessionProvider paramUserSessionProvider = (UserSessionProvider)getDependency(UserSessionProvider.class);
    SettingsProvider paramSettingsProvider = (SettingsProvider)getDependency(SettingsProvider.class);
    HelperDependencies paramHelperDependencies = (HelperDependencies)getDependency(HelperDependencies.class);
    // These checks run before any object is created, so the first absent dependency stops the
    // build with NullPointerException.
    Objects.requireNonNull(paramCardDependencies);
    Objects.requireNonNull(paramCoroutineDispatchersProvider);
    Objects.requireNonNull(paramCacheDependencies);
    Objects.requireNonNull(paramPaymentDependencies);
    Objects.requireNonNull(paramInsuranceConsentApi);
    Objects.requireNonNull(paramNorteTorApi);
    Objects.requireNonNull(paramInsuranceWorkflowApi);
    Objects.requireNonNull(paramErrorMapper);
    Objects.requireNonNull(paramComponentHolder);
    Objects.requireNonNull(paramTorlaRiaCommonInnerApi);
    Objects.requireNonNull(paramUserSessionProvider);
    Objects.requireNonNull(paramSettingsProvider);
    Objects.requireNonNull(paramHelperDependencies);
    // Arguments must keep the constructor's order; every source provider below wraps this one
    // holder, so they all share it.
    ContractDetailsDependencies dependencies = new ContractDetailsDependencies(paramCardDependencies, paramCoroutineDispatchersProvider, paramCacheDependencies, paramPaymentDependencies, paramInsuranceConsentApi, paramNorteTorApi, paramInsuranceWorkflowApi, paramErrorMapper, paramComponentHolder, paramTorlaRiaCommonInnerApi, paramUserSessionProvider, paramSettingsProvider, paramHelperDependencies);
    ContractDetailsComponent component = new ContractDetailsComponent();
    // Factories exposed through InstanceHolder.INSTANCE take no inputs; DoubleCheck turns each
    // into a provider that creates its value on the first get and returns that value afterwards.
    component.screenModelProvider = dagger.internal.DoubleCheck.provider(ScreenModelFactory.InstanceHolder.INSTANCE);
    component.screenRouterProvider = dagger.internal.DoubleCheck.provider(ScreenRouterFactory.InstanceHolder.INSTANCE);
    component.screenResourcesProvider = dagger.internal.DoubleCheck.provider(ScreenResourcesFactory.InstanceHolder.INSTANCE);
    component.actionEventProvider = dagger.internal.DoubleCheck.provider(ActionEventFactory.InstanceHolder.INSTANCE);
    // These providers wrap the dependencies directly and are not passed through dagger.internal.DoubleCheck.provider.
    component.detailsSourceProvider = new ContractDetailsComponent.DetailsSourceProvider(dependencies);
    component.contractSourceProvider = new ContractDetailsComponent.ContractSourceProvider(dependencies);
    component.textFormatterProvider = new ContractDetailsComponent.TextFormatterProvider(dependencies);
    // Kept local because only the event handler factory below uses it; it is not stored on the
    // component.
    ContractDetailsComponent.EventSourceProvider eventSourceProvider = new ContractDetailsComponent.EventSourceProvider(dependencies);
    // Reads contractSourceProvider and textFormatterProvider from the component, so it must stay
    // after the two lines that assign them; the trailing 6 is passed as is.
    component.eventHandlerProvider = dagger.internal.DoubleCheck.provider((Provider)new EventHandlerFactory(component.contractSourceProvider, component.textFormatterProvider, eventSourceProvider, 6));
    // Needs eventHandlerProvider from the previous line as well as the details, formatter and
    // contract sources; 7 and false are passed unchanged.
    component.detailsBlockProvider = dagger.internal.DoubleCheck.provider((Provider)new DetailsBlockFactory(component.detailsSourceProvider, component.eventHandlerProvider, component.textFormatterProvider, component.contractSourceProvider, 7, false));
    // The header, body, footer and main layout parts are all no-input factories gathered for the
    // layout provider below.
    component.headerLayoutPartProvider = dagger.internal.DoubleCheck.provider(HeaderLayoutPartFactory.InstanceHolder.INSTANCE);
    component.bodyLayoutPartProvider = dagger.internal.DoubleCheck.provider(BodyLayoutPartFactory.InstanceHolder.INSTANCE);
    component.footerLayoutPartProvider = dagger.internal.DoubleCheck.provider(FooterLayoutPartFactory.InstanceHolder.INSTANCE);
    component.mainLayoutPartProvider = dagger.internal.DoubleCheck.provider(MainLayoutPartFactory.InstanceHolder.INSTANCE);
    int setFactoryMarker = Cq.j_2.c;
    // Набор частей разметки для LayoutFactory
    ArrayList list = new ArrayList<>(4);
    List emptyList = Collections.emptyList();
    // Added in header, body, footer order, the order in which appendAndBuild receives them.
    list.add(component.headerLayoutPartProvider);
    list.add(component.bodyLayoutPartProvider);
    list.add(component.footerLayoutPartProvider);
    // appendAndBuild gets the three-part list (in two argument positions), the main part provider
    // and an empty list, and its result is handed to LayoutFactory as a provider.
    Cq.j_2 layoutParts = StringBuilderTripleAppender.appendAndBuild(list, component.mainLayoutPartProvider, list, emptyList);
    component.layoutProvider = dagger.internal.DoubleCheck.provider((Provider)new LayoutFactory((Provider)layoutParts, 13));
    ContractDetailsComponent.AnalyticsSourceProvider analyticsSourceProvider = new ContractDetailsComponent.AnalyticsSourceProvider(dependencies);
    ContractDetailsComponent.AnalyticsSenderProvider analyticsSenderProvider = new ContractDetailsComponent.AnalyticsSenderProvider(dependencies);
    // The analytics plugin provider built here is reused by the state flow, content blocks mapper,
    // content blocks state and view model factories, so it has to be assigned before all of them.
    component.analyticsPluginProvider = dagger.internal.DoubleCheck.provider((Provider)new CoverageStateFactory(analyticsSourceProvider, analyticsSenderProvider, 8));
    ContractDetailsComponent.StateSourceProvider stateSourceProvider = new ContractDetailsComponent.StateSourceProvider(dependencies);
    // Every provider passed here is assigned above, including stateSourceProvider, which exists
    // only as a local for this factory.
    component.stateFlowProvider = dagger.internal.DoubleCheck.provider((Provider)new StateFlowFactory(component.actionEventProvider, component.detailsBlockProvider, component.layoutProvider, component.analyticsPluginProvider, stateSourceProvider, 1, false));
    // The coverage, status, support and service converters all take only actionEventProvider; the
    // contract-info converter instead takes contractInfoSourceProvider.
    component.coverageComboItemConverterProvider = dagger.internal.DoubleCheck.provider(new CoverageComboItemConverterFactory(component.actionEventProvider));
    component.contractInfoSourceProvider = dagger.internal.DoubleCheck.provider(ContractInfoSourceFactory.InstanceHolder.INSTANCE);
    component.contractInfoConverterProvider = dagger.internal.DoubleCheck.provider((Provider)new ContractInfoItemsFactory(component.contractInfoSourceProvider, 9));
    component.statusItemConverterProvider = dagger.internal.DoubleCheck.provider((Provider)new ItemsFactory(component.actionEventProvider, 4));
    component.supportItemConverterProvider = dagger.internal.DoubleCheck.provider((Provider)new SupportItemsFactory(component.actionEventProvider, 4));
    component.serviceItemConverterProvider = dagger.internal.DoubleCheck.provider(new ServiceItemConverterFactory(component.actionEventProvider));
    component.contentBlockOptionsProvider = dagger.internal.DoubleCheck.provider(ContentBlockOptionsFactory.InstanceHolder.INSTANCE);
    // Takes nine providers in a fixed order, all assigned above; detailsBlockProvider and
    // analyticsPluginProvider are the same cached providers that feed the state flow.
    component.contentBlocksMapperProvider = dagger.internal.DoubleCheck.provider(new ContentBlocksMapperFactory(component.coverageComboItemConverterProvider, component.contractInfoConverterProvider, component.statusItemConverterProvider, component.supportItemConverterProvider, component.serviceItemConverterProvider, component.detailsBlockProvider, component.actionEventProvider, component.contentBlockOptionsProvider, component.analyticsPluginProvider));
    // Built after the mapper because it reads contentBlocksMapperProvider; 0 is passed unchanged.
    component.contentBlocksStateProvider = dagger.internal.DoubleCheck.provider(new ContentBlocksStateFactory(component.contentBlocksMapperProvider, component.analyticsPluginProvider, 0));
    // These five holder wrappers are stored on the component and later passed on to the view model
    // factory.
    component.workflowStarterProvider = new ContractDetailsComponent.WorkflowStarterProvider(dependencies);
    component.consentFlowProvider = new ContractDetailsComponent.ConsentFlowProvider(dependencies);
    component.saleFlowProvider = new ContractDetailsComponent.SaleFlowProvider(dependencies);
    component.cardsSourceProvider = new ContractDetailsComponent.CardsSourceProvider(dependencies);
    component.paymentsSourceProvider = new ContractDetailsComponent.PaymentsSourceProvider(dependencies);
    // Listener, result callback and exit handler take no inputs and are cached like the other
    // InstanceHolder factories.
    component.dradaLioListenerProvider = dagger.internal.DoubleCheck.provider(DradaLioListenerFactory.InstanceHolder.INSTANCE);
    component.resultCallbackProvider = dagger.internal.DoubleCheck.provider(ResultCallbackFactory.InstanceHolder.INSTANCE);
    component.sessionSourceProvider = new ContractDetailsComponent.SessionSourceProvider(dependencies);
    component.settingsSourceProvider = new ContractDetailsComponent.SettingsSourceProvider(dependencies);
    component.exitHandlerProvider = dagger.internal.DoubleCheck.provider(ExitHandlerFactory.InstanceHolder.INSTANCE);
    // Error, cache and helper sources stay local because only the view model factory uses them.
    ContractDetailsComponent.ErrorSourceProvider errorSourceProvider = new ContractDetailsComponent.ErrorSourceProvider(dependencies);
    ContractDetailsComponent.CacheSourceProvider cacheSourceProvider = new ContractDetailsComponent.CacheSourceProvider(dependencies);
    ContractDetailsComponent.HelperSourceProvider helperSourceProvider = new ContractDetailsComponent.HelperSourceProvider(dependencies);
    // Receives fifteen providers, so it comes last; a changed factory constructor must be matched
    // here argument by argument.
    component.contractDetailsViewModelProvider = dagger.internal.DoubleCheck.provider(new ContractDetailsViewModelFactory(component.analyticsPluginProvider, component.contractSourceProvider, component.workflowStarterProvider, component.consentFlowProvider, component.saleFlowProvider, component.cardsSourceProvider, component.paymentsSourceProvider, component.dradaLioListenerProvider, component.resultCallbackProvider, component.sessionSourceProvider, component.settingsSourceProvider, component.exitHandlerProvider, errorSourceProvider, cacheSourceProvider, helperSourceProvider));
    return component;
  }
}
