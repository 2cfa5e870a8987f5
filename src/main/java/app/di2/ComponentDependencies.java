/*
 * Bundles the external APIs that the contract-details component draws on into one holder of final
 * references. Each nested provider in ContractDetailsComponent takes this object in its
 * constructor. On every get(), that provider reads one field here and calls a getter on it. These
 * references must therefore stay usable for as long as those providers are in use.
 */
package app.di2;

import analyticsapi.AnalyticsApi;
import cardsapi.CardsApi;
import coroutines.CoroutineDispatchersProvider;
import documentsapi.DocumentsApi;
import helpers.HelperDependencies;
import insurancecommon.InsuranceCommonApi;
import notificationsapi.NotificationApi;
import paymentdeps.PaymentDependencies;
import components.ComponentHolder;

import ru.melrano.mobile.feature.efs.insurance.di.NorteTorApi;
import ru.melrano.mobile.feature.efs.insurance.display.di.inner.common.TorlaRiaCommonInnerApi;
import ru.melrano.mobile.feature.insurance.consent.api.di.InsuranceConsentApi;
import ru.melrano.mobile.feature.insurance.workflow.api.di.InsuranceWorkflowApi;

public final class ComponentDependencies {

    public final AnalyticsApi analyticsApi;
    public final TorlaRiaCommonInnerApi displayCommonApi;
    public final CardsApi cardsApi;
    /**
     * Read by TemplatesProvider, which calls getCoroutineDispatchers on it.
     */
    public final CoroutineDispatchersProvider templatesApi;
    public final InsuranceWorkflowApi workflowApi;
    public final NotificationApi notificationApi;
    public final InsuranceConsentApi consentApi;
    public final NorteTorApi saleApi;
    public final ComponentHolder productApi;
    public final InsuranceCommonApi insuranceCommonApi;
    public final DocumentsApi documentsApi;
    public final PaymentDependencies paymentMethodsApi;
    public final HelperDependencies accountsApi;

    /**
     * Parameter order differs from field order, but all thirteen parameter types are distinct, so
     * passing arguments in the wrong order fails to compile instead of silently swapping
     * dependencies. No argument is checked: a null is stored as-is and only surfaces as a
     * NullPointerException when a provider dereferences that field.
     */
    public ComponentDependencies(InsuranceCommonApi insuranceCommonApi,
                          CoroutineDispatchersProvider templatesApi,
                          CardsApi cardsApi,
                          PaymentDependencies paymentMethodsApi,
                          InsuranceConsentApi consentApi,
                          NorteTorApi saleApi,
                          InsuranceWorkflowApi workflowApi,
                          AnalyticsApi analyticsApi,
                          ComponentHolder productApi,
                          TorlaRiaCommonInnerApi displayCommonApi,
                          DocumentsApi documentsApi,
                          NotificationApi notificationApi,
                          HelperDependencies accountsApi) {
        this.analyticsApi = analyticsApi;
        this.paymentMethodsApi = paymentMethodsApi;
        this.insuranceCommonApi = insuranceCommonApi;
        this.cardsApi = cardsApi;
        this.accountsApi = accountsApi;
        this.saleApi = saleApi;
        this.productApi = productApi;
        this.displayCommonApi = displayCommonApi;
        this.documentsApi = documentsApi;
        this.consentApi = consentApi;
        this.templatesApi = templatesApi;
        this.notificationApi = notificationApi;
        this.workflowApi = workflowApi;
    }

}
