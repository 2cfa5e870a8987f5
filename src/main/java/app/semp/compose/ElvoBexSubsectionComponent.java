/*
 * Implements ElvoBexSubsectionInnerApi by returning objects from dagger Providers held in public
 * fields, and defines small adapters that each expose one value of an outside dependency object as
 * a Provider. ElvoBexSubsectionModule.createComponent builds the adapters, passes them into
 * factories, wraps most results in DoubleCheck and stores them here; some fields serve only as
 * inputs to other factories. Each of the five getters calls get() on one field, so a first call
 * may build a chain of objects, while later calls to a DoubleCheck-wrapped field return the object
 * already built. Several adapters share one source object.
 */
package app.semp.compose;

import analytics.AnalyticsGateway;
import analytics.AnalyticsManager;

import calculation.CalculationApi;

import carddeps.CardDependencies;

import components.ComponentHolder;

import coroutines.CoroutineDispatchersProvider;

import deeplinks.DeeplinkHandler;
import deeplink.DeeplinkUriNavigator;

import dispatchers.CoroutineDispatchers;

import efs.EfsApi;

import helpers.HelperDependencies;

import offerlist.Offers;

import offers.OffersDependencies;

import payments.PaymentDependencies;

import preferences.Settings;

import app.network.userdate.RequestFactory;

import resources.ResourceManager;

import featuretoggle.SempLkFeatureToggle;

import settings.SettingsDependencies;

import statementdata.StatementSource;

import statements.StatementDependencies;

import stats.StatsApi;

import app.analytics.income.StatusReporter;

import subsection.LimitsRepository;
import subsection.TemplateRepository;

import tariffs.Tariffs;

import toggles.FeatureToggleManager;

import featuretoggle.FeatureToggle;

import icons.IconResolver;
import widgetscore.WidgetsCoreApi;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.efs.selfemployed.impl.mainsection.v2.di.ElvoBexSubsectionInnerApi;
import dagger.internal.Provider;

/**
 * Every field is assigned by ElvoBexSubsectionModule.createComponent. Until then each getter
 * throws NullPointerException on its null field.
 */
public final class ElvoBexSubsectionComponent implements ElvoBexSubsectionInnerApi {
    /**
     * Holds the SempLkFeatureToggle returned by getSharedApi; the module also passes this same
     * provider into the factory behind bannerProvider, so both paths share one instance.
     */
    public Provider<SempLkFeatureToggle> accountsProvider;
    /**
     * Holds the StatsApi returned by getStatsApi, built from limitsProvider, currencyProvider,
     * widgetsProvider and accountsProvider.
     */
    public Provider<StatsApi> bannerProvider;
    /**
     * Holds the CalculationApi, built from currencyProvider alone.
     */
    public Provider<CalculationApi> calculationProvider;
    /**
     * Holds a DeeplinkHandler that no getter exposes; the module feeds it into tariffProvider.
     */
    public Provider<DeeplinkHandler> offersProvider;
    /**
     * Holds the RequestFactory built from the EFS, settings and statement adapters; it is read
     * only as an input to limitsProvider.
     */
    public Provider<RequestFactory> historyProvider;
    /**
     * Holds the StatusReporter returned by getPresentationApi, built from the analytics gateway
     * and analytics manager of CardDependencies.
     */
    public Provider<StatusReporter> reportProvider;
    /**
     * Holds the DeeplinkUriNavigator returned by getNavigationApi, built from offersProvider and
     * the handler of WorkflowCoreExternalApi.
     */
    public Provider<DeeplinkUriNavigator> tariffProvider;
    /**
     * templateProvider and limitsProvider are intermediate links: templateProvider feeds
     * limitsProvider, which in turn feeds bannerProvider.
     */
    public Provider<TemplateRepository> templateProvider;
    public Provider<LimitsRepository> limitsProvider;
    /**
     * Kept as the plain adapter rather than passed through dagger.internal.DoubleCheck.provider like the other fields. Each
     * get() therefore asks HelperDependencies again.
     */
    public CurrencyProvider currencyProvider;
    /**
     * Holds the IconResolver built from WidgetsCoreApi; it is read only as an input to
     * bannerProvider.
     */
    public Provider<IconResolver> widgetsProvider;

    /**
     * Each getter calls get() on one field; for a DoubleCheck-wrapped field the first call builds
     * the object, including its inputs, and later calls return that same object.
     */
    @Override
    public SempLkFeatureToggle getSharedApi() {
        return this.accountsProvider.get();
    }

    @Override
    public DeeplinkUriNavigator getNavigationApi() {
        return this.tariffProvider.get();
    }

    @Override
    public StatusReporter getPresentationApi() {
        return this.reportProvider.get();
    }

    @Override
    public CalculationApi getCalculationApi() {
        return this.calculationProvider.get();
    }

    @Override
    public StatsApi getStatsApi() {
        return this.bannerProvider.get();
    }

    /**
     * The adapters below read one value from an outside dependency object on every get() and keep
     * no copy of their own. Like StatementProvider, this one returns the value without passing it
     * to dagger.internal.Preconditions.checkNotNullFromProvides.
     */
    public static final class CoreApiProvider implements Provider<DeeplinkHandler> {
        public final WorkflowCoreExternalApi source;

        public CoreApiProvider(WorkflowCoreExternalApi source) {
            this.source = source;
        }

        @Override
        public DeeplinkHandler get() {
            return source.getDeeplinkHandler();
        }
    }

    /**
     * OffersProvider and TariffsProvider read the same OffersDependencies object, and both feed
     * the DeeplinkHandler held in offersProvider.
     */
    public static final class OffersProvider implements Provider<Offers> {
        public final OffersDependencies source;

        public OffersProvider(OffersDependencies source) {
            this.source = source;
        }

        @Override
        public Offers get() {
            // The value is passed to dagger.internal.Preconditions.checkNotNullFromProvides before being returned, as in most adapters here.
            Offers offers = source.getOffers();
            // Throws NullPointerException when getOffers returns null, so a missing value fails at
            // this get() rather than later inside a consumer.
            dagger.internal.Preconditions.checkNotNullFromProvides(offers);

            return offers;
        }
    }

    /**
     * Supplies Tariffs as the second input of the DeeplinkHandler factory.
     */
    public static final class TariffsProvider implements Provider<Tariffs> {
        public final OffersDependencies source;

        public TariffsProvider(OffersDependencies source) {
            this.source = source;
        }

        @Override
        public Tariffs get() {
            Tariffs tariffs = source.getTariffs();
            dagger.internal.Preconditions.checkNotNullFromProvides(tariffs);

            return tariffs;
        }
    }

    /**
     * Supplies Settings as the second input of historyProvider.
     */
    public static final class SettingsProvider implements Provider<Settings> {
        public final SettingsDependencies source;

        public SettingsProvider(SettingsDependencies source) {
            this.source = source;
        }

        @Override
        public Settings get() {
            Settings settings = source.getSettings();
            dagger.internal.Preconditions.checkNotNullFromProvides(settings);

            return settings;
        }
    }

    /**
     * Supplies the EfsApi of PaymentDependencies as the first input of historyProvider.
     */
    public static final class ConfigFactoryProvider implements Provider<EfsApi> {
        public final PaymentDependencies source;

        public ConfigFactoryProvider(PaymentDependencies source) {
            this.source = source;
        }

        @Override
        public EfsApi get() {
            EfsApi efsApi = source.getEfsApi();
            dagger.internal.Preconditions.checkNotNullFromProvides(efsApi);

            return efsApi;
        }
    }

    /**
     * Supplies the FeatureToggleManager of a ComponentHolder, which becomes the input of
     * accountsProvider; TemplatesProvider reads the FeatureToggle of the same holder.
     */
    public static final class BannerProvider implements Provider<FeatureToggleManager> {
        public final ComponentHolder source;

        public BannerProvider(ComponentHolder source) {
            this.source = source;
        }

        @Override
        public FeatureToggleManager get() {
            FeatureToggleManager featureToggleManager = source.getFeatureToggleManager();
            dagger.internal.Preconditions.checkNotNullFromProvides(featureToggleManager);

            return featureToggleManager;
        }
    }

    /**
     * Supplies WidgetsCoreApi, the sole input of widgetsProvider.
     */
    public static final class WidgetsConfigProvider implements Provider<WidgetsCoreApi> {
        public final WorkflowWidgetsCoreExternalApi source;

        public WidgetsConfigProvider(WorkflowWidgetsCoreExternalApi source) {
            this.source = source;
        }

        @Override
        public WidgetsCoreApi get() {
            WidgetsCoreApi widgetsCoreApi = source.getWidgetsCoreApi();
            dagger.internal.Preconditions.checkNotNullFromProvides(widgetsCoreApi);

            return widgetsCoreApi;
        }
    }

    /**
     * The StatsApi and CalculationApi factories both receive this one adapter object.
     */
    public static final class CurrencyProvider implements Provider<ResourceManager> {
        public final HelperDependencies source;

        public CurrencyProvider(HelperDependencies source) {
            this.source = source;
        }

        @Override
        public ResourceManager get() {
            ResourceManager resourceManager = source.getResourceManager();
            dagger.internal.Preconditions.checkNotNullFromProvides(resourceManager);

            return resourceManager;
        }
    }

    /**
     * Supplies CoroutineDispatchers as the third input of limitsProvider.
     */
    public static final class LimitsProvider implements Provider<CoroutineDispatchers> {
        public final CoroutineDispatchersProvider source;

        public LimitsProvider(CoroutineDispatchersProvider source) {
            this.source = source;
        }

        @Override
        public CoroutineDispatchers get() {
            CoroutineDispatchers dispatchers = source.getDispatchers();
            dagger.internal.Preconditions.checkNotNullFromProvides(dispatchers);

            return dispatchers;
        }
    }

    /**
     * Supplies the FeatureToggle of a ComponentHolder, the sole input of templateProvider.
     */
    public static final class TemplatesProvider implements Provider<FeatureToggle> {
        public final ComponentHolder source;

        public TemplatesProvider(ComponentHolder source) {
            this.source = source;
        }

        @Override
        public FeatureToggle get() {
            FeatureToggle featureToggle = source.getFeatureToggle();
            dagger.internal.Preconditions.checkNotNullFromProvides(featureToggle);

            return featureToggle;
        }
    }

    /**
     * This is the only adapter besides CoreApiProvider that skips dagger.internal.Preconditions.checkNotNullFromProvides on its result.
     */
    public static final class StatementProvider implements Provider<StatementSource> {
        public final StatementDependencies source;

        public StatementProvider(StatementDependencies source) {
            this.source = source;
        }

        @Override
        public StatementSource get() {
            // A null result is returned as it is, so it reaches the factory behind historyProvider
            // without any check.
            return source.getStatementSource();
        }
    }

    /**
     * ReportProvider and DraftsProvider read the same CardDependencies; the module passes
     * DraftsProvider first and ReportProvider second into the factory behind reportProvider.
     */
    public static final class ReportProvider implements Provider<AnalyticsManager> {
        public final CardDependencies source;

        public ReportProvider(CardDependencies source) {
            this.source = source;
        }

        @Override
        public AnalyticsManager get() {
            AnalyticsManager analyticsManager = source.getAnalyticsManager();
            dagger.internal.Preconditions.checkNotNullFromProvides(analyticsManager);

            return analyticsManager;
        }
    }

    public static final class DraftsProvider implements Provider<AnalyticsGateway> {
        public final CardDependencies source;

        public DraftsProvider(CardDependencies source) {
            this.source = source;
        }

        @Override
        public AnalyticsGateway get() {
            AnalyticsGateway analyticsGateway = source.getAnalyticsGateway();
            dagger.internal.Preconditions.checkNotNullFromProvides(analyticsGateway);

            return analyticsGateway;
        }
    }
}
