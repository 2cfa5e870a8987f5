/*
 * Builds a DialogRouterImpl for loan payment dialogs from fourteen injected sources. get fetches
 * each dependency once and resolves the EFS loan toggle through the FeatureToggleManager. It then
 * unwraps several API holders into the objects the router takes, such as the analytics manager and
 * logger, the documents ordering, the sales tools, the restructuring dependencies and the config.
 * A new router is returned on every call, and nothing is kept beyond the injected references.
 */
package app.di.sales;

import inject.Provider;
import provider.InstanceProvider;

import loandomain.LoanPaymentState;
import loandomain.PaymentOrderRouter;

import resources.ResourceManager;
import analytics.AnalyticsPlugin;
import toggles.FeatureToggleManager;
import loanfeature.EfsLoanFeatureToggle;
import paymentorders.PaymentOrderRepository;
import analyticsapi.AnalyticsApi;
import session.SessionApi;
import config.ConfigApi;
import notificationsapi.NotificationApi;
import routing.NavigationApi;
import app.loanpayment.DialogRouter;
import app.loanpayment.DialogRouterImpl;

import ru.melrano.mobile.di.SalesToolsApi;
import ru.melrano.mobile.feature.efs.documentsordering.api.di.DocumentsOrderingApi;
import ru.melrano.mobile.feature.efs.telralia.api.di.TelraLiaApi;

public final class DialogRouterProvider implements Provider<DialogRouter> {
    public final InstanceProvider<PaymentOrderRepository> paymentOrderRepositoryProvider;
    public final LoanComponent.AnalyticsModule analyticsModule;
    public final LoanComponent.NetworkModule networkModule;
    public final InstanceProvider<LoanPaymentState> loanPaymentStateProvider;
    public final LoanComponent.DocumentsModule documentsModule;
    public final InstanceProvider<AnalyticsPlugin> analyticsProvider;
    public final InstanceProvider<PaymentOrderRouter> routerProvider;
    public final LoanComponent.ApiModule apiModule;
    public final LoanComponent.SettingsModule settingsModule;
    public final LoanComponent.RestructuringModule restructuringModule;
    public final LoanComponent.SessionApiModule sessionModule;
    public final LoanComponent.ConfigModule configModule;
    public final LoanComponent.NotificationModule notificationModule;
    public final LoanComponent.NavigationModule navigationModule;

    /**
     * Four parameters are raw InstanceProviders and are cast to their element types only inside
     * get.
     */
    public DialogRouterProvider(InstanceProvider paymentOrderRepositoryProvider, LoanComponent.AnalyticsModule analyticsModule, LoanComponent.NetworkModule networkModule, InstanceProvider loanPaymentState, LoanComponent.DocumentsModule documentsModule, InstanceProvider analyticsProvider, InstanceProvider routerProvider, LoanComponent.ApiModule apiModule, LoanComponent.SettingsModule settingsModule, LoanComponent.RestructuringModule restructuringModule, LoanComponent.SessionApiModule session, LoanComponent.ConfigModule config, LoanComponent.NotificationModule notifications, LoanComponent.NavigationModule navigationModule) {
        this.paymentOrderRepositoryProvider = paymentOrderRepositoryProvider;
        this.analyticsModule = analyticsModule;
        this.networkModule = networkModule;
        this.loanPaymentStateProvider = loanPaymentState;
        this.documentsModule = documentsModule;
        this.analyticsProvider = analyticsProvider;
        this.routerProvider = routerProvider;
        this.apiModule = apiModule;
        this.settingsModule = settingsModule;
        this.restructuringModule = restructuringModule;
        this.sessionModule = session;
        this.configModule = config;
        this.notificationModule = notifications;
        this.navigationModule = navigationModule;
    }

    @Override
    public final DialogRouter get() {
        // Values fetched through a module's or provider's get are cast. Values read from
        // appComponent fields are already typed and need no cast.
        PaymentOrderRepository paymentOrderRepository = (PaymentOrderRepository) this.paymentOrderRepositoryProvider.get();
        // The analytics module itself is not called; only the analyticsApi field of its
        // appComponent is used.
        AnalyticsApi analyticsApi = this.analyticsModule.appComponent.analyticsApi;
        ResourceManager resourceManager = (ResourceManager) this.networkModule.get();
        LoanPaymentState loanPaymentState = (LoanPaymentState) this.loanPaymentStateProvider.get();
        DocumentsOrderingApi documentsOrderingApi = this.documentsModule.appComponent.documentsApi;
        AnalyticsPlugin analyticsPlugin = (AnalyticsPlugin) this.analyticsProvider.get();
        PaymentOrderRouter paymentOrderRouter = (PaymentOrderRouter) this.routerProvider.get();
        SalesToolsApi salesToolsApi = this.apiModule.appComponent.salesToolsApi;
        // The toggle manager serves only the EfsLoanFeatureToggle lookup below and is not handed
        // to the router.
        FeatureToggleManager featureToggleManager = (FeatureToggleManager) this.settingsModule.get();
        // The restructuring module's appComponent supplies a TelraLiaApi, and the router receives
        // its getDependencies result.
        TelraLiaApi telraLiaApi = this.restructuringModule.appComponent.restructuringApi;
        SessionApi sessionApi = (SessionApi) this.sessionModule.get();
        ConfigApi configApi = this.configModule.appComponent.configApi;
        NotificationApi notificationApi = (NotificationApi) this.notificationModule.get();
        NavigationApi navigationApi = (NavigationApi) this.navigationModule.get();
        // The lookup runs on each get, so a router built later receives whatever toggle instance
        // the manager returns at that time.
        EfsLoanFeatureToggle efsLoanFeatureToggle = (EfsLoanFeatureToggle) featureToggleManager.getFeature(EfsLoanFeatureToggle.class);
        // analyticsApi contributes two arguments, analyticsManager and analyticsLogger. The
        // documents, sales tools, restructuring and config APIs each contribute one accessor
        // result. The session, notification and navigation objects are passed as fetched.
        return new DialogRouterImpl(paymentOrderRepository, efsLoanFeatureToggle, analyticsApi.analyticsManager(), analyticsApi.analyticsLogger(), resourceManager, loanPaymentState, documentsOrderingApi.getDocumentsOrdering(), salesToolsApi.getSalesTools(), telraLiaApi.getDependencies(), sessionApi, paymentOrderRouter, analyticsPlugin, configApi.getConfig(), notificationApi, navigationApi);
    }

}
