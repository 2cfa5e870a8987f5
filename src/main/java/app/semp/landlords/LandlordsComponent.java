/*
 * Exposes the landlords settings and summary view-model factories through SempLandlordsApi, backed
 * by a provider graph stored in public fields. The fields start null and are filled by
 * LandlordsComponentBuilder.build, so calling either getter earlier dereferences null. Each nested
 * adapter wraps one external dependency object and, on every get, asks it for a single service;
 * all but ReceiptProvider and PaymentStatusProvider pass the result through
 * ObjectChecks.checkNotNull before returning it. Several field and adapter names don't match what
 * they hold, so go by the declared types.
 */
package app.semp.landlords;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.efs.selfemployed.impl.landlords.di.SempLandlordsApi;

import activityprovider.ActivityProvider;
import activity.api.ActivityDependencies;
import analytics.AnalyticsGateway;
import analytics.tracker.AnalyticsTracker;
import app.core.coroutines.LandlordsWidgetPresenter;
import app.remote.Resolver;
import app.repository.Repository;
import app.repository.RepositoryPort;
import carddeps.CardDependencies;
import checks.ObjectChecks;
import dispatchers.CoroutineDispatchers;
import coroutines.api.CoroutineDispatchersProvider;
import deeplink.DeeplinkRouter;
import deeplink.DeeplinkUriNavigator;
import efs.EfsApi;
import estate.card.EstateCardResources;
import components.ComponentHolder;
import featuretoggle.FeatureToggleFacade;
import provider.InstanceProvider;
import landlords.analytics.LandlordsAnalytics;
import landlords.config.LandlordsConfig;
import landlords.data.LandlordsDataSource;
import landlords.data.LandlordsUrlSource;
import landlords.navigation.LandlordsNavigator;
import landlords.settings.LandlordsSettingsViewModel;
import locale.LocaleManager;
import locale.api.LocaleDependencies;
import paymentdeps.PaymentDependencies;
import profile.ProfileApi;
import profile.api.ProfileDependencies;
import receipt.ReceiptApi;
import receipt.api.ReceiptDependencies;
import resources.ResourceManager;
import helpers.HelperDependencies;
import session.SessionStore;
import session.api.SessionDependencies;
import viewmodel.ViewModelFactory;
import icons.IconResolver;
import icons.IllustrationResolver;
import widgets.core.IllustrationSource;
import widgetscore.WidgetsCoreApi;

public final class LandlordsComponent implements SempLandlordsApi {
    /**
     * Resolver built from the EfsApi, ProfileApi and ReceiptApi adapters; one of the five inputs
     * to receiptProvider.
     */
    public InstanceProvider<Resolver> formStateProvider;
    /**
     * LandlordsUrlSource derived from the feature toggle facade; also an input to receiptProvider.
     */
    public InstanceProvider<LandlordsUrlSource> paymentProvider;
    /**
     * This field and resourceManagerProvider, localeProvider, analyticsGatewayProvider and
     * activityProvider hold bare adapters, assigned without DoubleCheck, so each get goes back to
     * the external dependency.
     */
    public LimitsProvider dispatchersProvider;
    public ConfigProvider resourceManagerProvider;
    public InstanceProvider<IconResolver> widgetProvider;
    /**
     * LandlordsDataSource assembled from the five fields above; the common base of
     * repositoryPortProvider and repositoryProvider.
     */
    public InstanceProvider<LandlordsDataSource> receiptProvider;
    public InstanceProvider<RepositoryPort> repositoryPortProvider;
    public InstanceProvider<EstateCardResources> cardResourcesProvider;
    public LocaleProvider localeProvider;
    /**
     * Produced from the session analytics tracker and session store; the workflow's own
     * DeeplinkUriNavigator goes to the router instead.
     */
    public InstanceProvider<DeeplinkUriNavigator> deeplinkUriNavigatorProvider;
    public InstanceProvider<DeeplinkRouter> deeplinkRouterProvider;
    /**
     * Combines localeProvider with deeplinkRouterProvider and feeds the presenter factory.
     */
    public InstanceProvider<LandlordsNavigator> navigatorProvider;
    public LandlordTransferProvider analyticsGatewayProvider;
    /**
     * LandlordsConfig from the shared LandlordSettingsProvider; both view-model factories read
     * this same field.
     */
    public InstanceProvider<LandlordsConfig> statusProvider;
    public InstanceProvider<ViewModelFactory<LandlordsWidgetPresenter>> paymentFormFactory;
    public InstanceProvider<Repository> repositoryProvider;
    public InstanceProvider<IllustrationResolver> widgetStateProvider;
    public NavigationProvider activityProvider;
    public InstanceProvider<LandlordsAnalytics> landlordsAnalyticsProvider;
    /**
     * Built last by the builder because it reads seven other fields.
     */
    public InstanceProvider<ViewModelFactory<LandlordsSettingsViewModel>> landlordFormFactory;

    /**
     * Returns the SettingsModuleFactory chain's result; before build has assigned
     * landlordFormFactory this throws NullPointerException.
     */
    @Override
    public ViewModelFactory<LandlordsSettingsViewModel> getLandlordForm() {
        return landlordFormFactory.get();
    }

    /**
     * Served by paymentFormFactory despite its name; that field holds the PresenterModuleFactory
     * chain producing LandlordsWidgetPresenter factories.
     */
    @Override
    public ViewModelFactory<LandlordsWidgetPresenter> getSummaryFactory() {
        return paymentFormFactory.get();
    }

    /**
     * Fetches EfsApi from PaymentDependencies on each get; build uses it only inside the Resolver
     * provider, with the profile and receipt adapters.
     */
    public static final class PaymentSessionProvider implements InstanceProvider<EfsApi> {
        public final PaymentDependencies source;

        public PaymentSessionProvider(PaymentDependencies source) {
            this.source = source;
        }

        @Override
        public EfsApi get() {
            EfsApi efsApi = this.source.getEfsApi();
            ObjectChecks.checkNotNull(efsApi);
            return efsApi;
        }
    }

    /**
     * Fetches ProfileApi from ProfileDependencies; the second input to the Resolver provider.
     */
    public static final class ProfileProvider implements InstanceProvider<ProfileApi> {
        public final ProfileDependencies source;

        public ProfileProvider(ProfileDependencies source) {
            this.source = source;
        }

        @Override
        public ProfileApi get() {
            ProfileApi profileApi = this.source.getProfileApi();
            ObjectChecks.checkNotNull(profileApi);
            return profileApi;
        }
    }

    /**
     * Returns ReceiptApi from ReceiptDependencies without the checkNotNull call its sibling
     * adapters make, passing the value on as returned.
     */
    public static final class ReceiptProvider implements InstanceProvider<ReceiptApi> {
        public final ReceiptDependencies source;

        public ReceiptProvider(ReceiptDependencies source) {
            this.source = source;
        }

        @Override
        public ReceiptApi get() {
            return this.source.getReceiptApi();
        }
    }

    /**
     * Despite its name, yields the FeatureToggleFacade from ComponentHolder; build uses it only
     * for the LandlordsUrlSource provider.
     */
    public static final class SecurityProvider implements InstanceProvider<FeatureToggleFacade> {
        public final ComponentHolder source;

        public SecurityProvider(ComponentHolder source) {
            this.source = source;
        }

        @Override
        public FeatureToggleFacade get() {
            FeatureToggleFacade featureToggleFacade = this.source.getFeatureToggleFacade();
            ObjectChecks.checkNotNull(featureToggleFacade);
            return featureToggleFacade;
        }
    }

    /**
     * Yields CoroutineDispatchers; stored in dispatchersProvider and read by both the data source
     * and settings factories.
     */
    public static final class LimitsProvider implements InstanceProvider<CoroutineDispatchers> {
        public final CoroutineDispatchersProvider source;

        public LimitsProvider(CoroutineDispatchersProvider source) {
            this.source = source;
        }

        @Override
        public CoroutineDispatchers get() {
            CoroutineDispatchers dispatchers = this.source.getCoroutineDispatchers();
            ObjectChecks.checkNotNull(dispatchers);
            return dispatchers;
        }
    }

    /**
     * Yields the ResourceManager from HelperDependencies; feeds the data source, card resources
     * and settings factories.
     */
    public static final class ConfigProvider implements InstanceProvider<ResourceManager> {
        public final HelperDependencies source;

        public ConfigProvider(HelperDependencies source) {
            this.source = source;
        }

        @Override
        public ResourceManager get() {
            ResourceManager resourceManager = this.source.getResourceManager();
            ObjectChecks.checkNotNull(resourceManager);
            return resourceManager;
        }
    }

    /**
     * Yields WidgetsCoreApi, which build turns into the IconResolver provider.
     */
    public static final class FeatureProvider implements InstanceProvider<WidgetsCoreApi> {
        public final WorkflowWidgetsCoreExternalApi source;

        public FeatureProvider(WorkflowWidgetsCoreExternalApi source) {
            this.source = source;
        }

        @Override
        public WidgetsCoreApi get() {
            WidgetsCoreApi widgetsCoreApi = this.source.getWidgetsCoreApi();
            ObjectChecks.checkNotNull(widgetsCoreApi);
            return widgetsCoreApi;
        }
    }

    /**
     * Yields LocaleManager, consumed when the navigator provider is built.
     */
    public static final class LocaleProvider implements InstanceProvider<LocaleManager> {
        public final LocaleDependencies source;

        public LocaleProvider(LocaleDependencies source) {
            this.source = source;
        }

        @Override
        public LocaleManager get() {
            LocaleManager localeManager = this.source.getLocaleManager();
            ObjectChecks.checkNotNull(localeManager);
            return localeManager;
        }
    }

    /**
     * Yields the AnalyticsTracker; it and SessionStoreProvider read the same SessionDependencies
     * and both feed NavigatorModuleFactory.
     */
    public static final class AnalyticsProvider implements InstanceProvider<AnalyticsTracker> {
        public final SessionDependencies source;

        public AnalyticsProvider(SessionDependencies source) {
            this.source = source;
        }

        @Override
        public AnalyticsTracker get() {
            AnalyticsTracker analyticsTracker = this.source.getAnalyticsTracker();
            ObjectChecks.checkNotNull(analyticsTracker);
            return analyticsTracker;
        }
    }

    public static final class SessionStoreProvider implements InstanceProvider<SessionStore> {
        public final SessionDependencies source;

        public SessionStoreProvider(SessionDependencies source) {
            this.source = source;
        }

        @Override
        public SessionStore get() {
            SessionStore sessionStore = this.source.getSessionStore();
            ObjectChecks.checkNotNull(sessionStore);
            return sessionStore;
        }
    }

    /**
     * Yields the workflow's DeeplinkUriNavigator without checkNotNull; it goes to
     * RouterModuleFactory, not into deeplinkUriNavigatorProvider.
     */
    public static final class PaymentStatusProvider implements InstanceProvider<DeeplinkUriNavigator> {
        public final WorkflowCoreExternalApi source;

        public PaymentStatusProvider(WorkflowCoreExternalApi source) {
            this.source = source;
        }

        @Override
        public DeeplinkUriNavigator get() {
            return this.source.getDeeplinkUriNavigator();
        }
    }

    /**
     * Yields AnalyticsGateway from CardDependencies; shared by the presenter factory and the
     * LandlordsAnalytics factory.
     */
    public static final class LandlordTransferProvider implements InstanceProvider<AnalyticsGateway> {
        public final CardDependencies source;

        public LandlordTransferProvider(CardDependencies source) {
            this.source = source;
        }

        @Override
        public AnalyticsGateway get() {
            AnalyticsGateway analyticsGateway = this.source.getAnalyticsGateway();
            ObjectChecks.checkNotNull(analyticsGateway);
            return analyticsGateway;
        }
    }

    /**
     * Reads the same workflow widgets API as FeatureProvider but fetches IllustrationSource,
     * feeding IllustrationFactory.
     */
    public static final class WidgetStateProvider implements InstanceProvider<IllustrationSource> {
        public final WorkflowWidgetsCoreExternalApi source;

        public WidgetStateProvider(WorkflowWidgetsCoreExternalApi source) {
            this.source = source;
        }

        @Override
        public IllustrationSource get() {
            IllustrationSource illustrationSource = this.source.getIllustrationSource();
            ObjectChecks.checkNotNull(illustrationSource);
            return illustrationSource;
        }
    }

    /**
     * Despite its name, yields the ActivityProvider from ActivityDependencies for the settings
     * factory.
     */
    public static final class NavigationProvider implements InstanceProvider<ActivityProvider> {
        public final ActivityDependencies source;

        public NavigationProvider(ActivityDependencies source) {
            this.source = source;
        }

        @Override
        public ActivityProvider get() {
            ActivityProvider activityProvider = this.source.getActivityProvider();
            ObjectChecks.checkNotNull(activityProvider);
            return activityProvider;
        }
    }
}
