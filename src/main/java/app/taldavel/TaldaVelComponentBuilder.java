/*
 * Builds the inner TaldaVel dependency graph from dependencies that the module supplies.
 * buildComponent first looks up each dependency interface through DependencyModule.getDependency
 * and fails with NullPointerException if any lookup returns null. It then creates an
 * EfsTaldaVelInnerComponent and fills its fields with adapters and factory-backed sources.
 * Factories receive component fields as arguments, so a field must be assigned before any line
 * that passes it on; otherwise the factory gets null. The filled component is returned as the
 * FeatureComponent.
 */
package app.taldavel;

import java.util.Objects;

import modules.BaseInnerModule;

import providers.CachingProviders;

import provision.ValueSource;

import ru.melrano.mobile.core.efs.di.pdf.EfsPdfApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.efs.taldavel.api.di.EfsTaldaVelApi;
import ru.melrano.mobile.feature.efs.wallet.api.di.WalletWorkflowApi;

/**
 * buildComponent casts this to featuremodules.DependencyModule, so the runtime module must
 * implement that interface; otherwise each lookup throws ClassCastException.
 */
public class TaldaVelComponentBuilder extends BaseInnerModule<EfsTaldaVelApi> {
    /**
     * Each call creates a new component and new adapters. Nothing is shared between two builds
     * except the SingletonHolder instances of TaldaVelFeatureConfigProvider and
     * ComponentKeyProvider.
     */
    public final featurecomponents.FeatureComponent buildComponent() {
        // Each lookup is keyed by the interface's Class object and then cast to that interface. A
        // null result passes the cast and is caught only by the checks below.
        cardapi.CardDependencies api_carddependencies_processdependency = (cardapi.CardDependencies) ((featuremodules.DependencyModule) this).getDependency(cardapi.CardDependencies.class);
        WalletWorkflowApi api_walletworkflow_featureapi_api_di_walletworkflowapi_walletworkflow = (WalletWorkflowApi) ((featuremodules.DependencyModule) this).getDependency(WalletWorkflowApi.class);
        coredeps.CoreDependencies api_coredependencies_screendep = (coredeps.CoreDependencies) ((featuremodules.DependencyModule) this).getDependency(coredeps.CoreDependencies.class);
        payments.PaymentDependencies api_paymentdependencies_securitydependency = (payments.PaymentDependencies) ((featuremodules.DependencyModule) this).getDependency(payments.PaymentDependencies.class);
        EfsPdfApi api_efspdfapi_widgetsprovider = (EfsPdfApi) ((featuremodules.DependencyModule) this).getDependency(EfsPdfApi.class);
        launcherapi.LauncherComponent api_launchercomponent_formdep = (launcherapi.LauncherComponent) ((featuremodules.DependencyModule) this).getDependency(launcherapi.LauncherComponent.class);
        featuretogglesapi.ComponentHolder componentHolder = (featuretogglesapi.ComponentHolder) ((featuremodules.DependencyModule) this).getDependency(featuretogglesapi.ComponentHolder.class);
        sessions.SessionData api_sessiondata_sessiondep = (sessions.SessionData) ((featuremodules.DependencyModule) this).getDependency(sessions.SessionData.class);
        resourcesapi.ResourcesDependencies api_resourcesdependencies_resourcesdependencies = (resourcesapi.ResourcesDependencies) ((featuremodules.DependencyModule) this).getDependency(resourcesapi.ResourcesDependencies.class);
        storage.StorageDependencies api_storagedependencies_storeprovider = (storage.StorageDependencies) ((featuremodules.DependencyModule) this).getDependency(storage.StorageDependencies.class);
        formconfigapi.ConfigurationDependencies api_configurationdependencies_configurationprovider = (formconfigapi.ConfigurationDependencies) ((featuremodules.DependencyModule) this).getDependency(formconfigapi.ConfigurationDependencies.class);
        WorkflowWidgetsCoreExternalApi api_workflowwidgetscoreexternalapi_widgetscoreapi = (WorkflowWidgetsCoreExternalApi) ((featuremodules.DependencyModule) this)
                .getDependency(WorkflowWidgetsCoreExternalApi.class);
        helperapi.HelperDependencies api_helperdependencies_helper = (helperapi.HelperDependencies) ((featuremodules.DependencyModule) this).getDependency(helperapi.HelperDependencies.class);
        WorkflowCoreExternalApi api_workflowcoreexternalapi_coredependency = (WorkflowCoreExternalApi) ((featuremodules.DependencyModule) this).getDependency(WorkflowCoreExternalApi.class);

        // All lookups are checked before any wiring starts, so a missing dependency fails here
        // rather than later inside an adapter's get(), where the adapter calls a method on its api
        // field.
        Objects.requireNonNull(api_carddependencies_processdependency);
        Objects.requireNonNull(api_walletworkflow_featureapi_api_di_walletworkflowapi_walletworkflow);
        Objects.requireNonNull(api_coredependencies_screendep);
        Objects.requireNonNull(api_paymentdependencies_securitydependency);
        Objects.requireNonNull(api_efspdfapi_widgetsprovider);
        Objects.requireNonNull(api_launchercomponent_formdep);
        Objects.requireNonNull(componentHolder);
        Objects.requireNonNull(api_sessiondata_sessiondep);
        Objects.requireNonNull(api_resourcesdependencies_resourcesdependencies);
        Objects.requireNonNull(api_storagedependencies_storeprovider);
        Objects.requireNonNull(api_configurationdependencies_configurationprovider);
        Objects.requireNonNull(api_workflowwidgetscoreexternalapi_widgetscoreapi);
        Objects.requireNonNull(api_helperdependencies_helper);
        Objects.requireNonNull(api_workflowcoreexternalapi_coredependency);

        // Wires every provider of the inner component; the order matters because later providers read earlier fields.
        EfsTaldaVelInnerComponent component = new EfsTaldaVelInnerComponent();
        // The feature config and the component key come from holder singletons and need no
        // external dependency.
        component.taldaVelFeatureConfig = CachingProviders.cached(TaldaVelFeatureConfigProvider.SingletonHolder.INSTANCE);
        // The wallet key adapter and the toggle manager adapter are stored as plain adapters. They
        // must be assigned before ApiProviderFactory below reads them.
        component.walletWorkflowProvider = new EfsTaldaVelInnerComponent.WalletWorkflowProvider(api_walletworkflow_featureapi_api_di_walletworkflowapi_walletworkflow);
        component.componentKey = CachingProviders.cached(ComponentKeyProvider.SingletonHolder.INSTANCE);
        component.configProvider = new EfsTaldaVelInnerComponent.ConfigProvider(componentHolder);
        // ExternalApiProvider and CardAnalyticsProvider stay local, and only
        // LauncherAnalyticsFactory holds references to them.
        EfsTaldaVelInnerComponent.ExternalApiProvider externalApiProvider = new EfsTaldaVelInnerComponent.ExternalApiProvider(api_workflowcoreexternalapi_coredependency);
        EfsTaldaVelInnerComponent.CardAnalyticsProvider cardAnalyticsProvider = new EfsTaldaVelInnerComponent.CardAnalyticsProvider(api_carddependencies_processdependency);
        // launcherAnalytics is assigned before the plugin line because EfsAnalyticsPluginFactory
        // receives the field's current value; swapping the two lines would pass null.
        component.launcherAnalytics = CachingProviders.cached((ValueSource) new analyticsfactories.LauncherAnalyticsFactory(externalApiProvider, cardAnalyticsProvider, 7));
        component.efsAnalyticsPlugin = CachingProviders.cached((ValueSource) new analyticsplugins.EfsAnalyticsPluginFactory(component.launcherAnalytics, 8));
        // This is one of four adapters over the same WorkflowCoreExternalApi, alongside
        // ExternalApiProvider, ReceiptStatusApiProvider and ViewModelFactoryProvider, and each one
        // exposes a different accessor of it.
        EfsTaldaVelInnerComponent.CoreApiProvider coreApiProvider = new EfsTaldaVelInnerComponent.CoreApiProvider(api_workflowcoreexternalapi_coredependency);
        // ApiProviderFactory combines five sources. The wallet key, component key, toggle manager
        // and analytics plugin fields must already be set, which is why this line comes after all
        // of them.
        component.apiProvider = CachingProviders.cached((ValueSource) new apiproviders.ApiProviderFactory(component.walletWorkflowProvider, component.componentKey, component.configProvider, component.efsAnalyticsPlugin, coreApiProvider, 1));
        EfsTaldaVelInnerComponent.ReceiptStatusApiProvider receiptStatusApiProvider = new EfsTaldaVelInnerComponent.ReceiptStatusApiProvider(api_workflowcoreexternalapi_coredependency);
        component.receiptStatusApi = CachingProviders.cached((ValueSource) new receiptfactories.ReceiptStatusApiFactory(receiptStatusApiProvider, 10));
        EfsTaldaVelInnerComponent.FormProvider formProvider = new EfsTaldaVelInnerComponent.FormProvider(api_launchercomponent_formdep);
        // launcherDataHolder completes the four sources that every workflow factory below takes,
        // so it and viewModelFactoryProvider must be set before the first workflow line.
        component.launcherDataHolder = CachingProviders.cached((ValueSource) new launcherfactories.LauncherDataHolderFactory(formProvider, 10));
        component.viewModelFactoryProvider = new EfsTaldaVelInnerComponent.ViewModelFactoryProvider(api_workflowcoreexternalapi_coredependency);
        // Every workflow factory receives the same four sources in the same order: analytics, data
        // holder, api provider and options adapter. The factories differ only in class and in
        // their trailing arguments.
        component.paymentWorkflow = CachingProviders.cached((ValueSource) new paymentfactories.PaymentWorkflowFactory(component.launcherAnalytics, component.launcherDataHolder, component.apiProvider, component.viewModelFactoryProvider, 2, false));
        component.bindingWorkflow = CachingProviders.cached((ValueSource) new bindingfactories.BindingWorkflowFactory(component.launcherAnalytics, component.launcherDataHolder, component.apiProvider, component.viewModelFactoryProvider, 5));
        component.cardSelectionWorkflow = CachingProviders.cached((ValueSource) new apiproviders.CardSelectionWorkflowFactory(component.launcherAnalytics, component.launcherDataHolder, component.apiProvider, component.viewModelFactoryProvider, 4));
        component.confirmationWorkflow = CachingProviders.cached((ValueSource) new confirmationfactories.ConfirmationWorkflowFactory(component.launcherAnalytics, component.launcherDataHolder, component.apiProvider, component.viewModelFactoryProvider, 4));
        component.recurrentPaymentWorkflow = CachingProviders.cached((ValueSource) new recurrentfactories.RecurrentPaymentWorkflowFactory(component.launcherAnalytics, component.launcherDataHolder, component.apiProvider, component.viewModelFactoryProvider, 4, (byte) 0));
        component.subscriptionWorkflow = CachingProviders.cached((ValueSource) new bindingfactories.SubscriptionWorkflowFactory(component.launcherAnalytics, component.launcherDataHolder, component.apiProvider, component.viewModelFactoryProvider, 3));
        component.walletWorkflow = CachingProviders.cached((ValueSource) new walletfactories.WalletWorkflowFactory(component.launcherAnalytics, component.launcherDataHolder, component.apiProvider, component.viewModelFactoryProvider, 5));
        component.changeCardWorkflow = CachingProviders.cached((ValueSource) new recurrentfactories.ChangeCardWorkflowFactory(component.launcherAnalytics, component.launcherDataHolder, component.apiProvider, component.viewModelFactoryProvider, 2));
        component.app2AppWorkflow = CachingProviders.cached((ValueSource) new confirmationfactories.App2AppWorkflowFactory(component.launcherAnalytics, component.launcherDataHolder, component.apiProvider, component.viewModelFactoryProvider, 3, false));
        // The list workflow is the only one built through TaldaVelProvider. Its four-argument
        // constructor taking a ViewModelFactoryProvider selects variant 0.
        component.listWorkflow = CachingProviders.cached(new TaldaVelProvider(component.launcherAnalytics, component.launcherDataHolder, component.apiProvider, component.viewModelFactoryProvider));
        component.web2AppWorkflow = CachingProviders.cached((ValueSource) new web2appfactories.Web2AppWorkflowFactory(component.launcherAnalytics, component.launcherDataHolder, component.apiProvider, component.viewModelFactoryProvider, 3));
        component.statusWorkflow = CachingProviders.cached((ValueSource) new statusfactories.StatusWorkflowFactory(component.launcherAnalytics, component.launcherDataHolder, component.apiProvider, component.viewModelFactoryProvider, 1, false));
        // ScreenProvider and RouterProvider both adapt the one CoreDependencies, and each serves
        // only the deeplink navigator factory.
        EfsTaldaVelInnerComponent.ScreenProvider screenProvider = new EfsTaldaVelInnerComponent.ScreenProvider(api_coredependencies_screendep);
        EfsTaldaVelInnerComponent.RouterProvider routerProvider = new EfsTaldaVelInnerComponent.RouterProvider(api_coredependencies_screendep);
        // featureSource is stored on the component because three factories below read it:
        // DeeplinkUriNavigatorFactory, WidgetResourceMapperFactory and TextFormatterFactory.
        component.featureSource = new EfsTaldaVelInnerComponent.FeatureSource(api_helperdependencies_helper);
        EfsTaldaVelInnerComponent.PdfViewerProvider pdfViewerProvider = new EfsTaldaVelInnerComponent.PdfViewerProvider(api_efspdfapi_widgetsprovider);
        // The navigator also reuses efsAnalyticsPlugin, so it has to come after the analytics
        // lines.
        component.deeplinkUriNavigator = CachingProviders.cached((ValueSource) new web2appfactories.DeeplinkUriNavigatorFactory(screenProvider, routerProvider, component.featureSource, pdfViewerProvider, component.efsAnalyticsPlugin));
        // Three adapters wrap the one WorkflowWidgetsCoreExternalApi: the renderer, the widgets
        // provider and the formatter.
        component.widgetProvider = new EfsTaldaVelInnerComponent.WidgetProvider(api_workflowwidgetscoreexternalapi_widgetscoreapi);
        component.widgetsProviderSource = new EfsTaldaVelInnerComponent.WidgetsProviderSource(api_workflowwidgetscoreexternalapi_widgetscoreapi);
        EfsTaldaVelInnerComponent.WidgetFormatterProvider widgetFormatterProvider = new EfsTaldaVelInnerComponent.WidgetFormatterProvider(api_workflowwidgetscoreexternalapi_widgetscoreapi);
        // widgetResourceMapper must come before workflowCoreConfig, which reads it together with
        // launcherDataHolder and both stored widget adapters.
        component.widgetResourceMapper = CachingProviders.cached((ValueSource) new ralmerex.WidgetResourceMapperFactory(component.featureSource, widgetFormatterProvider, 6));
        component.workflowCoreConfig = CachingProviders.cached((ValueSource) new statusfactories.WorkflowCoreConfigFactory(component.launcherDataHolder, component.widgetProvider, component.widgetsProviderSource, component.widgetResourceMapper, 4));
        component.textFormatter = CachingProviders.cached((ValueSource) new formatterfactories.TextFormatterFactory(component.featureSource, 6));
        // The ResourceLoader and FormConfig adapters feed only TaldaVelFormHelperFactory and are
        // not kept on the component.
        EfsTaldaVelInnerComponent.ResourceProvider resourceProvider = new EfsTaldaVelInnerComponent.ResourceProvider(api_resourcesdependencies_resourcesdependencies);
        EfsTaldaVelInnerComponent.ConfigurationProvider configurationProvider = new EfsTaldaVelInnerComponent.ConfigurationProvider(api_configurationdependencies_configurationprovider);
        component.taldaVelFormHelper = CachingProviders.cached((ValueSource) new paymentfactories.TaldaVelFormHelperFactory(resourceProvider, configurationProvider, 4));
        return component;
    }
}
