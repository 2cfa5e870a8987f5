/*
 * Bundles every upstream feature API that the service packages component draws on into one
 * immutable object. ServicePackagesModule.createComponent fetches each API, rejects nulls, and
 * passes them here once for each component it builds. The same instance then goes to each nested
 * adapter in ServicePackagesInnerComponent. Every time such an adapter's get() runs, it reads a
 * single field and calls one getter on it. Several fields carry names that differ from their
 * types, so look a field up by its declared type before using it.
 */
package brokerage;

import analytics.AnalyticsApi;

import caching.CacheApi;

import carddeps.CardDependencies;

import configs.ConfigApi;

import contexts.ContextApi;

import enginesapi.EnginesApi;

import helpers.HelperDependencies;

import loading.LoaderApi;

import logging.LoggerApi;

import navigation.NavigatorApi;

import paymentapi.PaymentApi;

import payments.PaymentDependencies;

import screens.ScreenApi;

import components.ComponentHolder;

import tokens.TokenApi;

import ru.melrano.mobile.common.loans.api.di.LoanCommonApi;
import ru.melrano.mobile.common.verifyapp.api.di.VerifyAppApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.advformats.api.di.AdvFormatsApi;
import ru.melrano.mobile.feature.efs.workflowdemo.api.di.WorkflowDemoApi;

/**
 * Fields are public and final, so readers take them directly and no API can be swapped after
 * construction.
 */
public final class ComponentDependencies {
    public final AnalyticsApi analyticsApi;
    public final AdvFormatsApi advFormatsApi;
    public final TokenApi tokenApi;
    public final CacheApi cacheApi;
    public final ConfigApi configApi;
    /**
     * Holds the ComponentHolder argument; LoaderProvider reads its FeatureToggleManager from here.
     */
    public final ComponentHolder mediatorApi;
    public final ContextApi contextApi;
    public final NavigatorApi navigatorApi;
    public final ScreenApi screenApi;
    public final EnginesApi enginesApi;
    public final LoaderApi loaderApi;
    public final LoggerApi loggerApi;
    public final PaymentApi paymentApi;
    /**
     * Holds the PaymentDependencies argument, the source of the EfsApi in PresenterProvider.
     */
    public final PaymentDependencies routerApi;
    /**
     * Holds the CardDependencies argument, read by FormatterProvider for the AnalyticsGateway.
     */
    public final CardDependencies formatterApi;
    public final WorkflowCoreExternalApi workflowCoreApi;
    public final WorkflowWidgetsCoreApi workflowWidgetsApi;
    public final WorkflowWidgetsCoreExternalApi workflowWidgetsExternalApi;
    public final WorkflowDemoApi workflowDemoApi;
    /**
     * Holds the HelperDependencies argument, which supplies both the Context and the
     * ResourceManager.
     */
    public final HelperDependencies sessionApi;
    public final VerifyAppApi verifyAppApi;
    public final LoanCommonApi loanCommonApi;

    /**
     * Arguments are positional, and their order is not the field order, so the call in
     * ServicePackagesModule must list them in exactly this sequence. No null checks happen here;
     * the caller runs them before constructing.
     */
    public ComponentDependencies(AdvFormatsApi advFormatsApi, CardDependencies cardDependencies, PaymentApi paymentApi, NavigatorApi navigatorApi, PaymentDependencies paymentDependencies, ScreenApi screenApi, EnginesApi enginesApi, ComponentHolder componentHolder, AnalyticsApi analyticsApi, LoanCommonApi loanCommonApi, LoggerApi loggerApi, ConfigApi configApi, CacheApi cacheApi, LoaderApi loaderApi, TokenApi tokenApi, VerifyAppApi verifyAppApi, ContextApi contextApi, WorkflowCoreExternalApi workflowCoreExternalApi, WorkflowWidgetsCoreExternalApi workflowWidgetsCoreExternalApi, WorkflowWidgetsCoreApi workflowWidgetsCoreApi, WorkflowDemoApi workflowDemoApi, HelperDependencies helperDependencies) {
        this.sessionApi = helperDependencies;
        this.tokenApi = tokenApi;
        this.cacheApi = cacheApi;
        this.analyticsApi = analyticsApi;
        this.loggerApi = loggerApi;
        this.routerApi = paymentDependencies;
        this.workflowWidgetsApi = workflowWidgetsCoreApi;
        this.advFormatsApi = advFormatsApi;
        this.paymentApi = paymentApi;
        this.configApi = configApi;
        this.formatterApi = cardDependencies;
        this.mediatorApi = componentHolder;
        this.screenApi = screenApi;
        this.workflowDemoApi = workflowDemoApi;
        this.navigatorApi = navigatorApi;
        this.workflowCoreApi = workflowCoreExternalApi;
        this.workflowWidgetsExternalApi = workflowWidgetsCoreExternalApi;
        this.loaderApi = loaderApi;
        this.contextApi = contextApi;
        this.enginesApi = enginesApi;
        this.verifyAppApi = verifyAppApi;
        this.loanCommonApi = loanCommonApi;
    }
}
