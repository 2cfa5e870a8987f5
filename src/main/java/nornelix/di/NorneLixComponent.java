/*
 * Acts as the dependency graph for the NorneLix screen: public provider fields filled from
 * outside, plus nested adapters that each turn one dependency interface into a Provider of one
 * object. Adapters call their dependency's accessor on each get(), and all but SessionProvider
 * pass the result through ObjectChecks.checkNotNull before returning it. The five interface
 * getters each call get() on one field and cast the result, so what they hand back, and how often
 * it is rebuilt, follows the provider stored there.
 */
package nornelix.di;

import cashout.data.CashoutRepository;
import cashout.data.CashoutStrings;

import app.selfemployed2.SempReceiptView;
import app.ui.format.DateFormatter;

import efs.nornelix.fields.NorneLixViewModel;

import analytics.AnalyticsGateway;
import carddeps.CardDependencies;
import checks.ObjectChecks;
import converter.Converter;
import coreapi.CoreApi;
import coredeps.CoreDependencies;
import deeplink.DeeplinkUriNavigator;
import efs.EfsApi;
import featuretoggle.FeatureToggleFacade;
import components.ComponentHolder;
import toggles.FeatureToggleManager;
import helpers.HelperDependencies;
import inject.Provider;
import payments.PaymentDependencies;
import push.PushApi;
import pushconfig.PushConfig;
import pushdeps.PushDependencies;
import receiptdata.ReceiptDataSource;
import receiptinteractor.ReceiptInteractor;
import receiptmodel.ReceiptModel;
import receiptnavigation.ReceiptNavigator;
import receiptresponse.ReceiptResponse;
import resources.ResourceManager;
import featuretoggle.SempLkFeatureToggle;
import session.SessionHolder;
import sessiondeps.SessionDependencies;
import storage.InnerStorage;
import storageapi.InnerStorageApiProvider;
import viewmodel.ViewModelFactory;
import ralmerex.RalmeRex;
import icons.IconResolver;
import workflowwidgets.WidgetsApi;
import workflowwidgets.WidgetsCoreApi;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsFactoriesCompatApi;
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.di.EfsSelfEmployedNorneLixInnerApi;

/**
 * Holds the providers wired by NorneLixModule.createComponent. Its fields stay null until that
 * method assigns them, so the getters throw NullPointerException on an instance built any other
 * way.
 */
public final class NorneLixComponent implements EfsSelfEmployedNorneLixInnerApi {

    /**
     * The module builds it over dataProvider and cashoutStringsProvider through NorneLixProvider
     * kind 0.
     */
    public Provider<CashoutRepository> cashoutRepositoryProvider;

    /**
     * Supplied by NorneLixSupplier, whose get() assembles a new mapper each time it runs.
     */
    public Provider<Converter<ReceiptResponse, ReceiptModel>> converterProvider;

    public Provider<IconResolver> iconResolverProvider;

    /**
     * Typed as the adapter class rather than Provider; the module hands this same instance to the
     * view-model factory and to the toggle factory.
     */
    public FeatureToggleManagerProvider featureToggleManagerProvider;

    /**
     * Also a plain adapter, so each get() calls resourceManager() on the helper dependencies
     * again.
     */
    public ResourceManagerProvider resourceManagerProvider;

    public Provider<ReceiptNavigator> receiptNavigatorProvider;

    /**
     * Built from cashoutRepositoryProvider and converterProvider.
     */
    public Provider<ReceiptInteractor> interactorProvider;

    /**
     * Depends on the analytics gateway; receiptNavigatorProvider and the view-model factory are
     * both built on top of it.
     */
    public Provider<SempReceiptView> actionRouterProvider;

    /**
     * Built from the EfsApi, inner storage and session adapters.
     */
    public Provider<ReceiptDataSource> dataProvider;

    /**
     * Built by FormatterFactory from resourceManagerProvider.
     */
    public Provider<DateFormatter> dateFormatterProvider;

    public Provider<ViewModelFactory<NorneLixViewModel>> viewModelFactoryProvider;

    /**
     * Built by StringsFactory from the feature toggle facade adapter.
     */
    public Provider<CashoutStrings> cashoutStringsProvider;

    public Provider<DeeplinkUriNavigator> deeplinkUriNavigatorProvider;

    public Provider<SempLkFeatureToggle> featureToggleProvider;

    /**
     * coreProvider and widgetsProvider are also stored unwrapped. NorneLixFactoryProvider
     * receives them directly.
     */
    public CoreProvider coreProvider;

    public WidgetsProvider widgetsProvider;

    /**
     * Holds only the dependency object; nothing is kept between calls, so each get() asks
     * coreApi() again.
     */
    public static final class CoreProvider implements Provider<CoreApi> {

        public final CoreDependencies dependency;

        public CoreProvider(CoreDependencies dependency) {
            this.dependency = dependency;
        }

        /**
         * Checked with ObjectChecks.checkNotNull before returning, as in every adapter below
         * except SessionProvider.
         */
        @Override
        public final CoreApi get() {
            CoreApi coreApi = this.dependency.coreApi();
            ObjectChecks.checkNotNull(coreApi);
            return coreApi;
        }
    }

    public static final class EfsApiProvider implements Provider<EfsApi> {

        public final PaymentDependencies dependency;

        public EfsApiProvider(PaymentDependencies dependency) {
            this.dependency = dependency;
        }

        @Override
        public final EfsApi get() {
            EfsApi efsApi = this.dependency.efsApi();
            ObjectChecks.checkNotNull(efsApi);
            return efsApi;
        }
    }

    public static final class IoProvider implements Provider<InnerStorage> {

        public final InnerStorageApiProvider dependency;

        public IoProvider(InnerStorageApiProvider dependency) {
            this.dependency = dependency;
        }

        @Override
        public final InnerStorage get() {
            InnerStorage innerStorage = this.dependency.innerStorage();
            ObjectChecks.checkNotNull(innerStorage);
            return innerStorage;
        }
    }

    public static final class SessionProvider implements Provider<SessionHolder> {

        public final SessionDependencies dependency;

        public SessionProvider(SessionDependencies dependency) {
            this.dependency = dependency;
        }

        @Override
        public final SessionHolder get() {
            // Returned without checkNotNull, so a null session holder reaches the caller.
            return this.dependency.sessionHolder();
        }
    }

    /**
     * Reads featureToggleFacade() from the ComponentHolder; FeatureToggleManagerProvider reads
     * featureToggleManager() from the same holder type.
     */
    public static final class FeatureToggleFacadeProvider implements Provider<FeatureToggleFacade> {

        public final ComponentHolder dependency;

        public FeatureToggleFacadeProvider(ComponentHolder dependency) {
            this.dependency = dependency;
        }

        @Override
        public final FeatureToggleFacade get() {
            FeatureToggleFacade featureToggleFacade = this.dependency.featureToggleFacade();
            ObjectChecks.checkNotNull(featureToggleFacade);
            return featureToggleFacade;
        }
    }

    public static final class ResourceManagerProvider implements Provider<ResourceManager> {

        public final HelperDependencies dependency;

        public ResourceManagerProvider(HelperDependencies dependency) {
            this.dependency = dependency;
        }

        @Override
        public final ResourceManager get() {
            ResourceManager resourceManager = this.dependency.resourceManager();
            ObjectChecks.checkNotNull(resourceManager);
            return resourceManager;
        }
    }

    /**
     * Reads widgetsApi(); WidgetsCoreApiProvider reads widgetsCoreApi() from the same external
     * API, and the module passes one instance to both.
     */
    public static final class WidgetsProvider implements Provider<WidgetsApi> {

        public final WorkflowWidgetsCoreExternalApi dependency;

        public WidgetsProvider(WorkflowWidgetsCoreExternalApi dependency) {
            this.dependency = dependency;
        }

        @Override
        public final WidgetsApi get() {
            WidgetsApi widgetsApi = this.dependency.widgetsApi();
            ObjectChecks.checkNotNull(widgetsApi);
            return widgetsApi;
        }
    }

    public static final class AnalyticsGatewayProvider implements Provider<AnalyticsGateway> {

        public final CardDependencies dependency;

        public AnalyticsGatewayProvider(CardDependencies dependencies) {
            this.dependency = dependencies;
        }

        @Override
        public final AnalyticsGateway get() {
            AnalyticsGateway analyticsGateway = this.dependency.analyticsGateway();
            ObjectChecks.checkNotNull(analyticsGateway);
            return analyticsGateway;
        }
    }

    public static final class WidgetFactoryProvider implements Provider<RalmeRex> {

        public final WorkflowWidgetsFactoriesCompatApi dependency;

        public WidgetFactoryProvider(WorkflowWidgetsFactoriesCompatApi dependency) {
            this.dependency = dependency;
        }

        @Override
        public final RalmeRex get() {
            RalmeRex ralmeRex = this.dependency.ralmeRex();
            ObjectChecks.checkNotNull(ralmeRex);
            return ralmeRex;
        }
    }

    public static final class FeatureToggleManagerProvider implements Provider<FeatureToggleManager> {

        public final ComponentHolder dependency;

        public FeatureToggleManagerProvider(ComponentHolder dependency) {
            this.dependency = dependency;
        }

        @Override
        public final FeatureToggleManager get() {
            FeatureToggleManager featureToggleManager = this.dependency.featureToggleManager();
            ObjectChecks.checkNotNull(featureToggleManager);
            return featureToggleManager;
        }
    }

    /**
     * PushProvider and PushConfigProvider read pushApi() and pushConfig() from the same
     * PushDependencies, which the module passes to both.
     */
    public static final class PushProvider implements Provider<PushApi> {

        public final PushDependencies dependency;

        public PushProvider(PushDependencies dependency) {
            this.dependency = dependency;
        }

        @Override
        public final PushApi get() {
            PushApi pushApi = this.dependency.pushApi();
            ObjectChecks.checkNotNull(pushApi);
            return pushApi;
        }
    }

    public static final class PushConfigProvider implements Provider<PushConfig> {

        public final PushDependencies dependency;

        public PushConfigProvider(PushDependencies dependency) {
            this.dependency = dependency;
        }

        @Override
        public final PushConfig get() {
            PushConfig pushConfig = this.dependency.pushConfig();
            ObjectChecks.checkNotNull(pushConfig);
            return pushConfig;
        }
    }

    public static final class WidgetsCoreApiProvider implements Provider<WidgetsCoreApi> {

        public final WorkflowWidgetsCoreExternalApi dependency;

        public WidgetsCoreApiProvider(WorkflowWidgetsCoreExternalApi dependency) {
            this.dependency = dependency;
        }

        @Override
        public final WidgetsCoreApi get() {
            WidgetsCoreApi widgetsCoreApi = this.dependency.widgetsCoreApi();
            ObjectChecks.checkNotNull(widgetsCoreApi);
            return widgetsCoreApi;
        }
    }

    /**
     * Each getter calls get() on one field and casts the result, so the lifetime of what it
     * returns follows the provider stored there.
     */
    @Override
    public final ViewModelFactory<NorneLixViewModel> getReceiptsFlow() {
        return (ViewModelFactory) this.viewModelFactoryProvider.get();
    }

    /**
     * Returns the SempLkFeatureToggle produced through ToggleFactory from
     * featureToggleManagerProvider.
     */
    @Override
    public final SempLkFeatureToggle getDateFormatter() {
        return (SempLkFeatureToggle) this.featureToggleProvider.get();
    }

    /**
     * Returns the SempReceiptView the module builds with RouterFactory over the analytics gateway.
     */
    @Override
    public final SempReceiptView getActionRouter() {
        return (SempReceiptView) this.actionRouterProvider.get();
    }

    /**
     * Returns the IconResolver built by IconFactory over the widgets core API adapter.
     */
    @Override
    public final IconResolver getSessionHolder() {
        return (IconResolver) this.iconResolverProvider.get();
    }

    /**
     * Returns the DeeplinkUriNavigator built by DeeplinkFactory from the push API and push config
     * adapters.
     */
    @Override
    public final DeeplinkUriNavigator getResourceManager() {
        return (DeeplinkUriNavigator) this.deeplinkUriNavigatorProvider.get();
    }
}
