/*
 * Assembles the landlords dependency graph: it fetches twelve external dependency objects through
 * getDependency, requires each to be non-null, then creates a LandlordsComponent and fills its
 * fields one by one. External services enter through the component's adapter classes, stored bare,
 * while every module-factory result is wrapped with DoubleCheck.provider. Each factory receives a
 * field's value at the moment it is constructed, so a field must be assigned before any line that
 * reads it; moving a line upward can hand a factory null.
 */
package app.semp.landlords;

import java.util.Objects;

import modules.BaseModule;

import activity.api.ActivityDependencies;
import carddeps.CardDependencies;
import coroutines.api.CoroutineDispatchersProvider;
import components.ComponentHolder;
import locale.api.LocaleDependencies;
import paymentdeps.PaymentDependencies;
import profile.api.ProfileDependencies;
import receipt.api.ReceiptDependencies;
import helpers.HelperDependencies;
import session.api.SessionDependencies;

import providers.DoubleCheck;

import featureapi.FeatureApi;

import remote.di.RemoteModuleFactory;

import common.di.FeatureModuleFactory;
import common.di.ResourceModuleFactory;

import widgets.di.WidgetsModuleFactory;

import data.di.DataModuleFactory;
import data.di.NavigationModuleFactory;

import repository.di.RepositoryModuleFactory;

import deeplink.di.NavigatorModuleFactory;
import deeplink.di.RouterModuleFactory;

import presentation.di.PresenterModuleFactory;

import landlords.di.AnalyticsFactory;
import landlords.di.IllustrationFactory;
import landlords.di.RepositoryFactory;

import settings.di.SettingsModuleFactory;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.efs.selfemployed.impl.landlords.di.SempLandlordsApi;

public class LandlordsComponentBuilder extends BaseModule<SempLandlordsApi> {

    /**
     * Passes null to BaseModule; build obtains all of its inputs through getDependency instead.
     */
    protected LandlordsComponentBuilder() {
        super(null);
    }

    /**
     * Returns the filled component typed as FeatureApi; each call creates a separate component
     * with its own set of providers.
     */
    public final FeatureApi build() {
        CardDependencies cardDependencies = (CardDependencies) getDependency(CardDependencies.class);
        CoroutineDispatchersProvider coroutineDispatchersProvider = (CoroutineDispatchersProvider) getDependency(CoroutineDispatchersProvider.class);
        SessionDependencies sessionDependencies = (SessionDependencies) getDependency(SessionDependencies.class);
        PaymentDependencies paymentDependencies = (PaymentDependencies) getDependency(PaymentDependencies.class);
        ComponentHolder componentHolder = (ComponentHolder) getDependency(ComponentHolder.class);
        ProfileDependencies profileDependencies = (ProfileDependencies) getDependency(ProfileDependencies.class);
        ReceiptDependencies receiptDependencies = (ReceiptDependencies) getDependency(ReceiptDependencies.class);
        ActivityDependencies activityDependencies = (ActivityDependencies) getDependency(ActivityDependencies.class);
        LocaleDependencies localeDependencies = (LocaleDependencies) getDependency(LocaleDependencies.class);
        HelperDependencies helperDependencies = (HelperDependencies) getDependency(HelperDependencies.class);
        WorkflowCoreExternalApi workflowCoreApi = (WorkflowCoreExternalApi) getDependency(WorkflowCoreExternalApi.class);
        WorkflowWidgetsCoreExternalApi workflowWidgetsCoreApi = (WorkflowWidgetsCoreExternalApi) getDependency(WorkflowWidgetsCoreExternalApi.class);
        // The checks run after all lookups, so a missing dependency fails here with
        // NullPointerException before any provider exists, not later on a first get.
        Objects.requireNonNull(cardDependencies);
        Objects.requireNonNull(coroutineDispatchersProvider);
        Objects.requireNonNull(sessionDependencies);
        Objects.requireNonNull(paymentDependencies);
        Objects.requireNonNull(componentHolder);
        Objects.requireNonNull(profileDependencies);
        Objects.requireNonNull(receiptDependencies);
        Objects.requireNonNull(activityDependencies);
        Objects.requireNonNull(localeDependencies);
        Objects.requireNonNull(helperDependencies);
        Objects.requireNonNull(workflowCoreApi);
        Objects.requireNonNull(workflowWidgetsCoreApi);

        // Each dependency is wired into a cached provider in the order the graph needs it.
        LandlordsComponent component = new LandlordsComponent();

        // These three adapters live only inside the Resolver provider and are not stored on the
        // component.
        LandlordsComponent.PaymentSessionProvider paymentSessionProvider = new LandlordsComponent.PaymentSessionProvider(paymentDependencies);
        LandlordsComponent.ProfileProvider profileProvider = new LandlordsComponent.ProfileProvider(profileDependencies);
        LandlordsComponent.ReceiptProvider receiptProvider = new LandlordsComponent.ReceiptProvider(receiptDependencies);
        component.formStateProvider = DoubleCheck.provider(new RemoteModuleFactory(paymentSessionProvider, profileProvider, receiptProvider, 4));

        LandlordsComponent.SecurityProvider securityProvider = new LandlordsComponent.SecurityProvider(componentHolder);
        component.paymentProvider = DoubleCheck.provider(new FeatureModuleFactory(securityProvider, 9));

        // Stored bare, so every get asks CoroutineDispatchersProvider again; the data source and
        // settings factory both read it.
        component.dispatchersProvider = new LandlordsComponent.LimitsProvider(coroutineDispatchersProvider);
        component.resourceManagerProvider = new LandlordsComponent.ConfigProvider(helperDependencies);

        LandlordsComponent.FeatureProvider featureProvider = new LandlordsComponent.FeatureProvider(workflowWidgetsCoreApi);
        component.widgetProvider = DoubleCheck.provider(new WidgetsModuleFactory(featureProvider, 11));

        // Reads all five fields assigned above, which is why it comes after widgetProvider.
        component.receiptProvider = DoubleCheck.provider(new DataModuleFactory(component.formStateProvider, component.paymentProvider, component.dispatchersProvider, component.resourceManagerProvider, component.widgetProvider, 3));

        // This and repositoryProvider further down both derive from the same data source provider.
        component.repositoryPortProvider = DoubleCheck.provider(new RepositoryModuleFactory(component.receiptProvider, 5));

        component.cardResourcesProvider = DoubleCheck.provider(new ResourceModuleFactory(component.resourceManagerProvider, 17));

        component.localeProvider = new LandlordsComponent.LocaleProvider(localeDependencies);

        // Both adapters wrap the same SessionDependencies object.
        LandlordsComponent.AnalyticsProvider analyticsProvider = new LandlordsComponent.AnalyticsProvider(sessionDependencies);
        LandlordsComponent.SessionStoreProvider sessionStoreProvider = new LandlordsComponent.SessionStoreProvider(sessionDependencies);
        component.deeplinkUriNavigatorProvider = DoubleCheck.provider(new NavigatorModuleFactory(analyticsProvider, sessionStoreProvider, 3));

        LandlordsComponent.PaymentStatusProvider paymentStatusProvider = new LandlordsComponent.PaymentStatusProvider(workflowCoreApi);
        // Takes the session-based navigator provider as its first input and the workflow's
        // navigator as its second.
        component.deeplinkRouterProvider = DoubleCheck.provider(new RouterModuleFactory(component.deeplinkUriNavigatorProvider, paymentStatusProvider, 2));

        // Needs localeProvider and deeplinkRouterProvider, both assigned just above.
        component.navigatorProvider = DoubleCheck.provider(new NavigationModuleFactory(component.localeProvider, component.deeplinkRouterProvider, 5, false));

        component.analyticsGatewayProvider = new LandlordsComponent.LandlordTransferProvider(cardDependencies);

        // Every build wraps the same SingletonHolder provider instance.
        component.statusProvider = DoubleCheck.provider(LandlordSettingsProvider.SingletonHolder.instance);

        // Needs repository port, card resources, navigator, analytics gateway and config, all
        // assigned above.
        component.paymentFormFactory = DoubleCheck.provider(new PresenterModuleFactory(component.repositoryPortProvider, component.cardResourcesProvider, component.navigatorProvider, component.analyticsGatewayProvider, component.statusProvider, 2));

        // Reuses receiptProvider, the data source behind repositoryPortProvider as well.
        component.repositoryProvider = DoubleCheck.provider(new RepositoryFactory(component.receiptProvider, 7));

        LandlordsComponent.WidgetStateProvider widgetStateProvider = new LandlordsComponent.WidgetStateProvider(workflowWidgetsCoreApi);
        // The settings view model's IllustrationResolver comes from the workflow widgets API via
        // IllustrationSource.
        component.widgetStateProvider = DoubleCheck.provider(new IllustrationFactory(widgetStateProvider, 3));

        component.activityProvider = new LandlordsComponent.NavigationProvider(activityDependencies);

        // Shares analyticsGatewayProvider with the presenter factory.
        component.landlordsAnalyticsProvider = DoubleCheck.provider(new AnalyticsFactory(component.analyticsGatewayProvider, 9));

        // Placed last since it reads seven fields, including dispatchersProvider and
        // resourceManagerProvider from the earliest steps.
        component.landlordFormFactory = DoubleCheck.provider(new SettingsModuleFactory(component.dispatchersProvider, component.repositoryProvider, component.resourceManagerProvider, component.widgetStateProvider, component.activityProvider, component.landlordsAnalyticsProvider, component.statusProvider));
        // All twenty component fields are assigned above before the component is handed out.
        return component;
    }
}
