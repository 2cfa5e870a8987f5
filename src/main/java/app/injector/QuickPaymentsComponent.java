/*
 * Holds the providers for the quick payments feature and exposes three of them through
 * QuickPaymentsInnerApi. All fields are public and start out null.
 * QuickPaymentsModule.buildComponent assigns every one of them, so the getters work only after
 * that build has run. The nested classes turn external APIs into Provider objects that call the
 * external API again on each get(). Eight of the nine fields get DoubleCheck wrappers, which build
 * a value once and then return that same instance. The fields also feed one another: the cached
 * statementsProvider value is shared by three other factories.
 */
package app.injector;

import carddeps.CardDependencies;

import apiprovider.ApiProvider;
import widgets.api.ComponentKey;

import icons.IconResolver;
import icons.IllustrationResolver;
import widgetscore.WidgetsCoreApi;
import widgets.WidgetsHandler;

import app.titles.TitledItem;

import datasource.DataSource;

import statemachine.WorkflowStateMachine;
import widgetsprovider.WidgetsProvider;
import featuretoggle.FeatureToggleFacade;

import statementsapi.StatementsApi;

import analytics.WorkflowAnalyticsPlugin;

import holders.DataSourceHolder;

import ru.melrano.mobile.core.workflow2.engine.api.models.data.TipsSearchToolbarListener;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.card.solutions.workflow.api.di.CardSolutionsWorkflowApi;
import ru.melrano.mobile.feature.efs.quarara.impl.quickpayments.di.inner.QuickPaymentsInnerApi;
import ru.melrano.mobile.feature.efs.workflowdemo.api.di.WorkflowDemoApi;

import device.DeviceTypeChecker;
import corefeature.CoreFeature;

import demo.StringResolver;
import products.SelectedProduct;

import options.OptionsApi;

import components.ComponentHolder;

import mappers.ApiMapperProvider;

import coreapi.CoreApi;

import analytics.AnalyticsGateway;
import dagger.internal.Provider;

/**
 * Главный компонент фичи. Хранит и разрешает все внутренние зависимости.
 */
public final class QuickPaymentsComponent implements QuickPaymentsInnerApi {
    /**
     * Cached StatementsApi that StatementsApiFactory builds over statementsProvider; getLauncher
     * reads it.
     */
    public Provider<StatementsApi> statementsApi;
    /**
     * Cached ApiProvider assembled from the icon, data source, illustration, widgets, component
     * key and core API providers; getDependencies and the state machine factory both use this one
     * instance.
     */
    public Provider<ApiProvider> workflowProvider;
    /**
     * Holds the cached IllustrationResolver that IllustrationFactory builds from the widgets
     * handler.
     */
    public Provider<IllustrationResolver> widgetsProvider;
    /**
     * Cached TipsSearchToolbarListener from StateFactory; QuickPaymentsInitializer installs it as
     * the toolbar listener whenever the device is not in demo mode.
     */
    public Provider<TipsSearchToolbarListener> stateProvider;
    /**
     * Cached WorkflowAnalyticsPlugin from CardAnalyticsFactory, which the initializer sets on the
     * workflow builder as its analytics plugin.
     */
    public Provider<WorkflowAnalyticsPlugin> cardProvider;
    /**
     * Cached TitledItem built from the feature toggle facade; statementsApi, stateProvider and
     * cardProvider all receive this same provider, so they share one instance.
     */
    public Provider<TitledItem> statementsProvider;
    /**
     * Cached IconResolver built over the widgets core API.
     */
    public Provider<IconResolver> productProvider;
    /**
     * Cached WorkflowStateMachine from QuickPaymentsComponentFactory, so the state machine is
     * created once per component.
     */
    public Provider<WorkflowStateMachine> rendererProvider;
    /**
     * Set directly to a DataProvider rather than to a dagger.internal.DoubleCheck.provider result, so each get() reads
     * dataSourceHolder again.
     */
    public DataProvider demoApiHolder;

    /**
     * Each nested provider reads one dependency from an external API on every get() call. Most
     * pass the value through dagger.internal.Preconditions.checkNotNullFromProvides before returning it. This one reads the analytics gateway from
     * the card dependencies.
     */
    public static final class PreferencesProvider implements Provider<AnalyticsGateway> {
        public final CardDependencies cardDependencies;

        public PreferencesProvider(CardDependencies cardDependencies) {
            this.cardDependencies = cardDependencies;
        }

        @Override
        public AnalyticsGateway get() {
            AnalyticsGateway analyticsGateway = cardDependencies.getAnalyticsGateway();
            dagger.internal.Preconditions.checkNotNullFromProvides(analyticsGateway);
            return analyticsGateway;
        }
    }

    /**
     * Reads the feature toggle facade from the component holder on each get(); a null result makes
     * checkNotNullFromProvides throw a NullPointerException instead of passing null on. Its value
     * feeds the TitledItem factory.
     */
    public static final class EntityProvider implements Provider<FeatureToggleFacade> {
        public final ComponentHolder componentHolder;

        public EntityProvider(ComponentHolder componentHolder) {
            this.componentHolder = componentHolder;
        }

        @Override
        public FeatureToggleFacade get() {
            FeatureToggleFacade featureToggleFacade = componentHolder.getFeatureToggleFacade();
            dagger.internal.Preconditions.checkNotNullFromProvides(featureToggleFacade);
            return featureToggleFacade;
        }
    }

    /**
     * Supplies the CoreApi of the workflow core, which the module passes to ApiProviderFactory.
     */
    public static final class CoreProvider implements Provider<CoreApi> {
        public final WorkflowCoreExternalApi workflowCoreApi;

        public CoreProvider(WorkflowCoreExternalApi workflowCoreApi) {
            this.workflowCoreApi = workflowCoreApi;
        }

        @Override
        public CoreApi get() {
            CoreApi coreApi = workflowCoreApi.getCoreApi();
            dagger.internal.Preconditions.checkNotNullFromProvides(coreApi);
            return coreApi;
        }
    }

    /**
     * Supplies the widgets handler that the illustration resolver factory is built on.
     */
    public static final class WidgetsHandlerProvider implements Provider<WidgetsHandler> {
        public final WorkflowWidgetsCoreExternalApi widgetsCoreApi;

        public WidgetsHandlerProvider(WorkflowWidgetsCoreExternalApi widgetsCoreApi) {
            this.widgetsCoreApi = widgetsCoreApi;
        }

        @Override
        public WidgetsHandler get() {
            WidgetsHandler widgetsHandler = widgetsCoreApi.getWidgetsHandler();
            dagger.internal.Preconditions.checkNotNullFromProvides(widgetsHandler);
            return widgetsHandler;
        }
    }

    /**
     * Supplies the widgets core API that the icon resolver factory is built on.
     */
    public static final class WidgetsEntityProvider implements Provider<WidgetsCoreApi> {
        public final WorkflowWidgetsCoreExternalApi widgetsCoreApi;

        public WidgetsEntityProvider(WorkflowWidgetsCoreExternalApi widgetsCoreApi) {
            this.widgetsCoreApi = widgetsCoreApi;
        }

        @Override
        public WidgetsCoreApi get() {
            WidgetsCoreApi widgetsCore = widgetsCoreApi.getWidgetsCoreApi();
            dagger.internal.Preconditions.checkNotNullFromProvides(widgetsCore);
            return widgetsCore;
        }
    }

    /**
     * Supplies the card solutions component key to ApiProviderFactory.
     */
    public static final class CardSolutionsProvider implements Provider<ComponentKey> {
        public final CardSolutionsWorkflowApi cardSolutionsApi;

        public CardSolutionsProvider(CardSolutionsWorkflowApi cardSolutionsApi) {
            this.cardSolutionsApi = cardSolutionsApi;
        }

        @Override
        public ComponentKey get() {
            ComponentKey componentKey = cardSolutionsApi.getComponentKey();
            dagger.internal.Preconditions.checkNotNullFromProvides(componentKey);
            return componentKey;
        }
    }

    /**
     * Supplies the OptionsApi whose create method QuickPaymentsComponentFactory uses to build the
     * state machine from the initializer.
     */
    public static final class CoreBundleProvider implements Provider<OptionsApi> {
        public final WorkflowCoreExternalApi workflowCoreApi;

        public CoreBundleProvider(WorkflowCoreExternalApi workflowCoreApi) {
            this.workflowCoreApi = workflowCoreApi;
        }

        @Override
        public OptionsApi get() {
            OptionsApi optionsApi = workflowCoreApi.getOptionsApi();
            dagger.internal.Preconditions.checkNotNullFromProvides(optionsApi);
            return optionsApi;
        }
    }

    /**
     * Supplies the string resolver that QuickPaymentsInitializer uses only when the device is in
     * demo mode.
     */
    public static final class DemoProvider implements Provider<StringResolver> {
        public final WorkflowDemoApi workflowDemoApi;

        public DemoProvider(WorkflowDemoApi workflowDemoApi) {
            this.workflowDemoApi = workflowDemoApi;
        }

        @Override
        public StringResolver get() {
            StringResolver stringResolver = workflowDemoApi.getStringResolver();
            dagger.internal.Preconditions.checkNotNullFromProvides(stringResolver);
            return stringResolver;
        }
    }

    /**
     * Reads the data source from its holder on each get(), so a holder that swaps its data source
     * is seen on the next call.
     */
    public static final class DataProvider implements Provider<DataSource> {
        public final DataSourceHolder dataSourceHolder;

        public DataProvider(DataSourceHolder dataSourceHolder) {
            this.dataSourceHolder = dataSourceHolder;
        }

        @Override
        public DataSource get() {
            DataSource dataSource = dataSourceHolder.getDataSource();
            dagger.internal.Preconditions.checkNotNullFromProvides(dataSource);
            return dataSource;
        }
    }

    /**
     * Returns the core feature without the dagger.internal.Preconditions.checkNotNullFromProvides call that most other providers make.
     */
    public static final class CoreStateProvider implements Provider<CoreFeature> {
        public final WorkflowCoreExternalApi workflowCoreApi;

        public CoreStateProvider(WorkflowCoreExternalApi workflowCoreApi) {
            this.workflowCoreApi = workflowCoreApi;
        }

        @Override
        public CoreFeature get() {
            return workflowCoreApi.getCoreFeature();
        }
    }

    /**
     * Returns the mapper provider without the dagger.internal.Preconditions.checkNotNullFromProvides call.
     */
    public static final class CoreCacheProvider implements Provider<ApiMapperProvider> {
        public final WorkflowCoreExternalApi workflowCoreApi;

        public CoreCacheProvider(WorkflowCoreExternalApi workflowCoreApi) {
            this.workflowCoreApi = workflowCoreApi;
        }

        @Override
        public ApiMapperProvider get() {
            return workflowCoreApi.getApiMapperProvider();
        }
    }

    /**
     * Supplies the device type checker of the selected product; QuickPaymentsInitializer asks it
     * whether the demo device type is active.
     */
    public static final class ExternalProvider implements Provider<DeviceTypeChecker> {
        public final SelectedProduct selectedProduct;

        public ExternalProvider(SelectedProduct selectedProduct) {
            this.selectedProduct = selectedProduct;
        }

        @Override
        public DeviceTypeChecker get() {
            DeviceTypeChecker deviceTypeChecker = selectedProduct.getDeviceTypeChecker();
            dagger.internal.Preconditions.checkNotNullFromProvides(deviceTypeChecker);
            return deviceTypeChecker;
        }
    }

    /**
     * Returns the widgets provider without the dagger.internal.Preconditions.checkNotNullFromProvides call.
     */
    public static final class WidgetsCoreProvider implements Provider<WidgetsProvider> {
        public final WorkflowWidgetsCoreExternalApi widgetsCoreApi;

        public WidgetsCoreProvider(WorkflowWidgetsCoreExternalApi widgetsCoreApi) {
            this.widgetsCoreApi = widgetsCoreApi;
        }

        @Override
        public WidgetsProvider get() {
            return widgetsCoreApi.getWidgetsProvider();
        }
    }

    /**
     * Each getter delegates to a field set in buildComponent; called before that, the null field
     * throws a NullPointerException.
     */
    @Override
    public StatementsApi getLauncher() {
        return this.statementsApi.get();
    }

    @Override
    public ApiProvider getDependencies() {
        return this.workflowProvider.get();
    }

    /**
     * The first call runs QuickPaymentsComponentFactory.get and builds the state machine; later
     * calls return that same instance.
     */
    @Override
    public WorkflowStateMachine getWorkflowStateMachine() {
        return this.rendererProvider.get();
    }
}
