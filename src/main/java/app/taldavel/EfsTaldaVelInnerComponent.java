/*
 * Implements EfsTaldaVelInnerApi by answering each accessor from a ValueSource field. It also
 * declares the small adapters that the builder uses to turn external dependency interfaces into
 * ValueSources. Each adapter keeps one dependency object and, in get(), calls a single accessor on
 * it. Most adapters pass the result through ObjectChecks.checkFromComponent before returning it,
 * while ExternalApiProvider, PdfViewerProvider and WidgetsProviderSource return it directly.
 * Several adapters share one dependency type; WorkflowCoreExternalApi alone backs four of them.
 * The adapters hold no other state and query their dependency again on every get().
 */
package app.taldavel;

import checks.ObjectChecks;

import provision.ValueSource;

import ru.melrano.mobile.core.efs.di.pdf.EfsPdfApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.efs.taldavel.impl.di.inner.EfsTaldaVelInnerApi;
import ru.melrano.mobile.feature.efs.wallet.api.di.WalletWorkflowApi;

/**
 * Holds the inner TaldaVel graph as public fields that TaldaVelComponentBuilder assigns. Each
 * accessor below only calls get() on its field, so calling one before the builder has set that
 * field throws NullPointerException.
 */
public final class EfsTaldaVelInnerComponent implements EfsTaldaVelInnerApi {
    /**
     * Read by the WorkflowCoreConfigFactory in the builder, so the builder must assign this field
     * before workflowCoreConfig.
     */
    public ValueSource<widgetcore.WidgetResourceMapper> widgetResourceMapper;
    public ValueSource<workflowwidgets.WorkflowCoreConfig> workflowCoreConfig;
    public ValueSource<formatting.TextFormatter> textFormatter;
    public ValueSource<sberpayforms.TaldaVelFormHelper> taldaVelFormHelper;
    public ValueSource<sberpayconfig.TaldaVelFeatureConfig> taldaVelFeatureConfig;
    /**
     * Held as the concrete adapter, it supplies the wallet API's ComponentKey. This is a second
     * key source alongside componentKey, and ApiProviderFactory receives both.
     */
    public WalletWorkflowProvider walletWorkflowProvider;
    public ValueSource<widgets.api.ComponentKey> componentKey;
    /**
     * Despite its name, this supplies the FeatureToggleManager from the feature-toggles
     * ComponentHolder.
     */
    public ConfigProvider configProvider;
    /**
     * Shared by EfsAnalyticsPluginFactory and by every workflow factory in the builder.
     */
    public ValueSource<sberpayanalytics.LauncherAnalytics> launcherAnalytics;
    public ValueSource<sberpayanalytics.EfsAnalyticsPlugin> efsAnalyticsPlugin;
    /**
     * One of the four inputs that every workflow factory takes, together with launcherAnalytics,
     * launcherDataHolder and viewModelFactoryProvider.
     */
    public ValueSource<workflowcomponents.ApiProvider> apiProvider;
    public ValueSource<workflowregistry.ReceiptStatusApi> receiptStatusApi;
    /**
     * Read by every workflow factory and also by WorkflowCoreConfigFactory.
     */
    public ValueSource<launcher.LauncherDataHolder> launcherDataHolder;
    /**
     * Kept as the concrete ViewModelFactoryProvider because the variant 0 constructor of
     * TaldaVelProvider accepts only this type.
     */
    public ViewModelFactoryProvider viewModelFactoryProvider;
    /**
     * There are twelve workflow state machine sources. Every one is built from the same four
     * inputs, and only listWorkflow goes through TaldaVelProvider.
     */
    public ValueSource<workflowengine.WorkflowStateMachine> paymentWorkflow;
    public ValueSource<workflowengine.WorkflowStateMachine> bindingWorkflow;
    public ValueSource<workflowengine.WorkflowStateMachine> cardSelectionWorkflow;
    public ValueSource<workflowengine.WorkflowStateMachine> confirmationWorkflow;
    public ValueSource<workflowengine.WorkflowStateMachine> recurrentPaymentWorkflow;
    public ValueSource<workflowengine.WorkflowStateMachine> subscriptionWorkflow;
    public ValueSource<workflowengine.WorkflowStateMachine> walletWorkflow;
    public ValueSource<workflowengine.WorkflowStateMachine> changeCardWorkflow;
    public ValueSource<workflowengine.WorkflowStateMachine> app2AppWorkflow;
    public ValueSource<workflowengine.WorkflowStateMachine> listWorkflow;
    public ValueSource<workflowengine.WorkflowStateMachine> web2AppWorkflow;
    public ValueSource<workflowengine.WorkflowStateMachine> statusWorkflow;
    /**
     * Yields a ResourceManager from HelperDependencies. It is kept on the component because three
     * factories read it: the deeplink navigator, the widget resource mapper and the text
     * formatter.
     */
    public FeatureSource featureSource;
    public ValueSource<deeplinks.DeeplinkUriNavigator> deeplinkUriNavigator;
    /**
     * These two concrete adapters sit over the same widgets core API, and
     * WorkflowCoreConfigFactory reads both of them.
     */
    public WidgetProvider widgetProvider;
    public WidgetsProviderSource widgetsProviderSource;

    @Override
    public final sberpayconfig.TaldaVelFeatureConfig taldaVelFeatureConfig() {
        return taldaVelFeatureConfig.get();
    }

    @Override
    public final sberpayforms.TaldaVelFormHelper taldaVelFormHelper() {
        return taldaVelFormHelper.get();
    }

    @Override
    public final workflowengine.WorkflowStateMachine listWorkflow() {
        // Resolves through the CachingProviders wrapper around TaldaVelProvider, whose variant 0
        // builds the machine with OptionsApi.create.
        return listWorkflow.get();
    }

    @Override
    public final workflowengine.WorkflowStateMachine web2AppWorkflow() {
        return web2AppWorkflow.get();
    }

    @Override
    public final workflowengine.WorkflowStateMachine changeCardWorkflow() {
        return changeCardWorkflow.get();
    }

    @Override
    public final workflowcomponents.ApiProvider apiProvider() {
        return apiProvider.get();
    }

    @Override
    public final workflowengine.WorkflowStateMachine app2AppWorkflow() {
        return app2AppWorkflow.get();
    }

    @Override
    public final workflowwidgets.WorkflowCoreConfig workflowCoreConfig() {
        return workflowCoreConfig.get();
    }

    @Override
    public final workflowregistry.ReceiptStatusApi receiptStatusApi() {
        return receiptStatusApi.get();
    }

    @Override
    public final workflowengine.WorkflowStateMachine recurrentPaymentWorkflow() {
        return recurrentPaymentWorkflow.get();
    }

    @Override
    public final deeplinks.DeeplinkUriNavigator deeplinkUriNavigator() {
        return deeplinkUriNavigator.get();
    }

    @Override
    public final workflowengine.WorkflowStateMachine statusWorkflow() {
        return statusWorkflow.get();
    }

    @Override
    public final launcher.LauncherDataHolder launcherDataHolder() {
        return launcherDataHolder.get();
    }

    @Override
    public final workflowengine.WorkflowStateMachine bindingWorkflow() {
        return bindingWorkflow.get();
    }

    @Override
    public final workflowengine.WorkflowStateMachine walletWorkflow() {
        return walletWorkflow.get();
    }

    /**
     * Adapts WalletWorkflowApi into a ComponentKey source and asks the API for the key again on
     * every call.
     */
    public static final class WalletWorkflowProvider implements ValueSource<widgets.api.ComponentKey> {
        public final WalletWorkflowApi api;

        public WalletWorkflowProvider(WalletWorkflowApi api) {
            this.api = api;
        }

        @Override
        public final widgets.api.ComponentKey get() {
            widgets.api.ComponentKey componentKey = api.componentKey();
            // The key goes through ObjectChecks.checkFromComponent before it leaves the adapter.
            // Most adapters below repeat this fetch, check and return shape.
            ObjectChecks.checkFromComponent(componentKey);
            return componentKey;
        }
    }

    /**
     * Adapts the feature-toggles ComponentHolder into a FeatureToggleManager source.
     */
    public static final class ConfigProvider implements ValueSource<featuretoggles.FeatureToggleManager> {
        public final featuretogglesapi.ComponentHolder api;

        public ConfigProvider(featuretogglesapi.ComponentHolder api) {
            this.api = api;
        }

        @Override
        public final featuretoggles.FeatureToggleManager get() {
            featuretoggles.FeatureToggleManager manager = api.featureToggleManager();
            ObjectChecks.checkFromComponent(manager);
            return manager;
        }
    }

    /**
     * Returns coreFeature() directly, without the ObjectChecks step that the neighbouring adapters
     * use. In the builder it is passed only to LauncherAnalyticsFactory.
     */
    public static final class ExternalApiProvider implements ValueSource<workflowcore.CoreFeature> {
        public final WorkflowCoreExternalApi api;

        public ExternalApiProvider(WorkflowCoreExternalApi api) {
            this.api = api;
        }

        @Override
        public final workflowcore.CoreFeature get() {
            return api.coreFeature();
        }
    }

    /**
     * Supplies the card module's AnalyticsGateway, which is the second input of
     * LauncherAnalyticsFactory.
     */
    public static final class CardAnalyticsProvider implements ValueSource<cardanalytics.AnalyticsGateway> {
        public final cardapi.CardDependencies api;

        public CardAnalyticsProvider(cardapi.CardDependencies api) {
            this.api = api;
        }

        @Override
        public final cardanalytics.AnalyticsGateway get() {
            cardanalytics.AnalyticsGateway gateway = api.analyticsGateway();
            ObjectChecks.checkFromComponent(gateway);
            return gateway;
        }
    }

    /**
     * Exposes coreApi() of the same WorkflowCoreExternalApi, and ApiProviderFactory takes it as
     * its last source.
     */
    public static final class CoreApiProvider implements ValueSource<workflowcoreapi.CoreApi> {
        public final WorkflowCoreExternalApi api;

        public CoreApiProvider(WorkflowCoreExternalApi api) {
            this.api = api;
        }

        @Override
        public final workflowcoreapi.CoreApi get() {
            workflowcoreapi.CoreApi coreApi = api.coreApi();
            ObjectChecks.checkFromComponent(coreApi);
            return coreApi;
        }
    }

    /**
     * Supplies the raw ReceiptStatusApi from the core API. The component's receiptStatusApi field
     * does not expose it directly; it wraps it in ReceiptStatusApiFactory.
     */
    public static final class ReceiptStatusApiProvider implements ValueSource<workflowregistry.ReceiptStatusApi> {
        public final WorkflowCoreExternalApi api;

        public ReceiptStatusApiProvider(WorkflowCoreExternalApi api) {
            this.api = api;
        }

        @Override
        public final workflowregistry.ReceiptStatusApi get() {
            workflowregistry.ReceiptStatusApi statusApi = api.receiptStatusApi();
            ObjectChecks.checkFromComponent(statusApi);
            return statusApi;
        }
    }

    /**
     * Despite its name, this yields LauncherData from the LauncherComponent, and it is the only
     * source given to LauncherDataHolderFactory.
     */
    public static final class FormProvider implements ValueSource<launcherdata.LauncherData> {
        public final launcherapi.LauncherComponent api;

        public FormProvider(launcherapi.LauncherComponent api) {
            this.api = api;
        }

        @Override
        public final launcherdata.LauncherData get() {
            launcherdata.LauncherData data = api.launcherData();
            ObjectChecks.checkFromComponent(data);
            return data;
        }
    }

    /**
     * Supplies the OptionsApi whose create(...) builds the list workflow in TaldaVelProvider
     * variant 0.
     */
    public static final class ViewModelFactoryProvider implements ValueSource<workflowoptions.OptionsApi> {
        public final WorkflowCoreExternalApi api;

        public ViewModelFactoryProvider(WorkflowCoreExternalApi api) {
            this.api = api;
        }

        @Override
        public final workflowoptions.OptionsApi get() {
            // The core API is asked for a new OptionsApi each time this get() runs, which happens
            // on every variant-0 get() of TaldaVelProvider.
            workflowoptions.OptionsApi optionsApi = api.optionsApi();
            ObjectChecks.checkFromComponent(optionsApi);
            return optionsApi;
        }
    }

    /**
     * ScreenProvider and RouterProvider wrap the same CoreDependencies, and the builder passes
     * both only to DeeplinkUriNavigatorFactory.
     */
    public static final class ScreenProvider implements ValueSource<screens.ScreenController> {
        public final coredeps.CoreDependencies api;

        public ScreenProvider(coredeps.CoreDependencies api) {
            this.api = api;
        }

        @Override
        public final screens.ScreenController get() {
            screens.ScreenController controller = api.screenController();
            ObjectChecks.checkFromComponent(controller);
            return controller;
        }
    }

    public static final class RouterProvider implements ValueSource<routing.RouterPlugin> {
        public final coredeps.CoreDependencies api;

        public RouterProvider(coredeps.CoreDependencies api) {
            this.api = api;
        }

        @Override
        public final routing.RouterPlugin get() {
            routing.RouterPlugin plugin = api.routerPlugin();
            ObjectChecks.checkFromComponent(plugin);
            return plugin;
        }
    }

    /**
     * Named FeatureSource, but it yields a ResourceManager taken from HelperDependencies.
     */
    public static final class FeatureSource implements ValueSource<resources.ResourceManager> {
        public final helperapi.HelperDependencies api;

        public FeatureSource(helperapi.HelperDependencies api) {
            this.api = api;
        }

        @Override
        public final resources.ResourceManager get() {
            resources.ResourceManager manager = api.resourceManager();
            ObjectChecks.checkFromComponent(manager);
            return manager;
        }
    }

    /**
     * Returns pdfViewerLauncher() without an ObjectChecks step, and it is used only by
     * DeeplinkUriNavigatorFactory.
     */
    public static final class PdfViewerProvider implements ValueSource<pdfviewing.PdfViewerLauncher> {
        public final EfsPdfApi api;

        public PdfViewerProvider(EfsPdfApi api) {
            this.api = api;
        }

        @Override
        public final pdfviewing.PdfViewerLauncher get() {
            return api.pdfViewerLauncher();
        }
    }

    /**
     * Supplies the WidgetRenderer. The builder stores it on the component as widgetProvider and
     * also hands it to WorkflowCoreConfigFactory.
     */
    public static final class WidgetProvider implements ValueSource<widgetcore.WidgetRenderer> {
        public final WorkflowWidgetsCoreExternalApi api;

        public WidgetProvider(WorkflowWidgetsCoreExternalApi api) {
            this.api = api;
        }

        @Override
        public final widgetcore.WidgetRenderer get() {
            widgetcore.WidgetRenderer renderer = api.widgetRenderer();
            ObjectChecks.checkFromComponent(renderer);
            return renderer;
        }
    }

    /**
     * Returns widgetsProvider() with no ObjectChecks step. It is the second widgets core adapter
     * that WorkflowCoreConfigFactory reads.
     */
    public static final class WidgetsProviderSource implements ValueSource<workflowwidgets.WidgetsProvider> {
        public final WorkflowWidgetsCoreExternalApi api;

        public WidgetsProviderSource(WorkflowWidgetsCoreExternalApi api) {
            this.api = api;
        }

        @Override
        public final workflowwidgets.WidgetsProvider get() {
            return api.widgetsProvider();
        }
    }

    /**
     * Supplies the widget formatter used by WidgetResourceMapperFactory. The builder keeps it in a
     * local variable and never stores it on the component.
     */
    public static final class WidgetFormatterProvider implements ValueSource<widgetcore.WidgetFormatter> {
        public final WorkflowWidgetsCoreExternalApi api;

        public WidgetFormatterProvider(WorkflowWidgetsCoreExternalApi api) {
            this.api = api;
        }

        @Override
        public final widgetcore.WidgetFormatter get() {
            widgetcore.WidgetFormatter formatter = api.widgetFormatter();
            ObjectChecks.checkFromComponent(formatter);
            return formatter;
        }
    }

    /**
     * Supplies the ResourceLoader from ResourcesDependencies, which is the first input of
     * TaldaVelFormHelperFactory.
     */
    public static final class ResourceProvider implements ValueSource<resourceloading.ResourceLoader> {
        public final resourcesapi.ResourcesDependencies api;

        public ResourceProvider(resourcesapi.ResourcesDependencies api) {
            this.api = api;
        }

        @Override
        public final resourceloading.ResourceLoader get() {
            resourceloading.ResourceLoader loader = api.resourceLoader();
            ObjectChecks.checkFromComponent(loader);
            return loader;
        }
    }

    /**
     * Supplies the FormConfig that TaldaVelFormHelperFactory takes together with the
     * ResourceLoader.
     */
    public static final class ConfigurationProvider implements ValueSource<formconfig.FormConfig> {
        public final formconfigapi.ConfigurationDependencies api;

        public ConfigurationProvider(formconfigapi.ConfigurationDependencies api) {
            this.api = api;
        }

        @Override
        public final formconfig.FormConfig get() {
            formconfig.FormConfig config = api.formConfig();
            ObjectChecks.checkFromComponent(config);
            return config;
        }
    }
}
