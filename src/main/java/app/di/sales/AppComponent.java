/*
 * Holds twenty-three external feature APIs as public final fields so that each Provider class in
 * app.di.sales can take one dependency from it. Some providers return a field directly, such as
 * CoreProvider and ConfigProvider. Others call a getter on a field and pass the result through
 * ObjectChecks.checkNotNullFromComponent before returning it.
 */
package app.di.sales;

import carddeps.CardDependencies;

import components.ComponentHolder;

import config.ConfigApi;

import helpers.HelperDependencies;

import dispatchers.CoroutineDispatchersProvider;

import efsdeps.PaymentDependencies;

import paymentdeps.PaymentApi;

import productdeps.SelectedProduct;

import settings.SettingsApi;

import sharedapi.SharedApi;

import storage.StorageApi;

import tracking.TrackingApi;

import ru.melrano.mobile.affirmation.api.di.EfsAffirmationFeatureApi;
import ru.melrano.mobile.common.loans.api.di.LoanCommonApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.di.SalesToolsApi;
import ru.melrano.mobile.feature.advformats.api.di.AdvFormatsApi;
import ru.melrano.mobile.feature.efs.carloan.api.di.newcalc.CarLoanFeatureApi;
import ru.melrano.mobile.feature.efs.documentsordering.api.di.DocumentsOrderingApi;
import ru.melrano.mobile.feature.efs.telralia.api.di.TelraLiaApi;
import ru.melrano.mobile.feature.insurance.loan.api.di.InsuranceLoanApi;
import ru.melrano.mobile.salestools.di.SalesToolsCommonApi;

public final class AppComponent {

    public final SharedApi sharedApi;
    public final CardDependencies cardApi;
    /**
     * Source of both the feature toggle manager and the feature toggle facade, read by
     * LoanInfoHolderProvider and LoanInfoStoreProvider.
     */
    public final ComponentHolder coreApi;
    /**
     * ViewModelStoreProvider takes the PaymentRouter from this field.
     */
    public final PaymentApi paymentApi;
    /**
     * Declared as CoroutineDispatchersProvider; DispatchersProvider asks it for the coroutine
     * dispatchers.
     */
    public final CoroutineDispatchersProvider notificationApi;
    /**
     * ContextProvider takes the Android Context from this field.
     */
    public final HelperDependencies navigationApi;
    /**
     * ValueProvider takes the EfsApi from this field.
     */
    public final PaymentDependencies sessionApi;
    public final EfsAffirmationFeatureApi affirmationApi;
    /**
     * LoanProvider takes the DeviceTypeChecker from this field.
     */
    public final SelectedProduct profileApi;
    /**
     * Four providers draw from this field: the component module, loan config, loan store and
     * properties parser providers.
     */
    public final LoanCommonApi loanCommonApi;
    /**
     * Supplies both the format registry and the component key, through FormatRegistryProvider and
     * ViewModelProvider.
     */
    public final AdvFormatsApi advFormatsApi;
    public final CarLoanFeatureApi carLoanApi;
    public final SettingsApi settingsApi;
    /**
     * ContractProvider takes the WidgetsCoreApi from it and EmptyStateProvider takes the
     * WidgetsProvider.
     */
    public final WorkflowWidgetsCoreExternalApi widgetsApi;
    /**
     * Returned as is by ProductStateMapProvider.
     */
    public final TrackingApi analyticsApi;
    public final SalesToolsApi salesToolsApi;
    public final ConfigApi configApi;
    /**
     * Declared as TelraLiaApi and returned as is by TelraLiaProvider.
     */
    public final TelraLiaApi restructuringApi;
    public final InsuranceLoanApi insuranceLoanApi;
    /**
     * Feeds three providers: the API mapper provider, the options API and the core feature.
     */
    public final WorkflowCoreExternalApi workflowApi;
    public final DocumentsOrderingApi documentsApi;
    public final SalesToolsCommonApi salesToolsCommonApi;
    public final StorageApi storageApi;

    /**
     * Parameters arrive in a different order from the fields. Each one is stored unchanged in the
     * field of the same name, with no null check, so a null passed here only surfaces when a
     * provider reads that field.
     */
    public AppComponent(
            SharedApi sharedApi,
            AdvFormatsApi advFormatsApi,
            CardDependencies cardApi,
            SettingsApi settingsApi,
            CarLoanFeatureApi carLoanApi,
            CoroutineDispatchersProvider notificationApi,
            StorageApi storageApi,
            TrackingApi analyticsApi,
            DocumentsOrderingApi documentsApi,
            EfsAffirmationFeatureApi affirmationApi,
            PaymentDependencies sessionApi,
            ComponentHolder coreApi,
            InsuranceLoanApi insuranceLoanApi,
            LoanCommonApi loanCommonApi,
            TelraLiaApi restructuringApi,
            PaymentApi paymentApi,
            SalesToolsApi salesToolsApi,
            SalesToolsCommonApi salesToolsCommonApi,
            ConfigApi configApi,
            SelectedProduct profileApi,
            WorkflowCoreExternalApi workflowApi,
            WorkflowWidgetsCoreExternalApi widgetsApi,
            HelperDependencies navigationApi
    ) {
        this.sharedApi = sharedApi;
        this.cardApi = cardApi;
        this.coreApi = coreApi;
        this.paymentApi = paymentApi;
        this.notificationApi = notificationApi;
        this.navigationApi = navigationApi;
        this.sessionApi = sessionApi;
        this.affirmationApi = affirmationApi;
        this.profileApi = profileApi;
        this.loanCommonApi = loanCommonApi;
        this.advFormatsApi = advFormatsApi;
        this.carLoanApi = carLoanApi;
        this.settingsApi = settingsApi;
        this.widgetsApi = widgetsApi;
        this.analyticsApi = analyticsApi;
        this.salesToolsApi = salesToolsApi;
        this.configApi = configApi;
        this.restructuringApi = restructuringApi;
        this.insuranceLoanApi = insuranceLoanApi;
        this.workflowApi = workflowApi;
        this.documentsApi = documentsApi;
        this.salesToolsCommonApi = salesToolsCommonApi;
        this.storageApi = storageApi;
    }
}
