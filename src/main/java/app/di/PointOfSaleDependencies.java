/*
 * Carries the twenty collaborators that PointOfSaleComponent2.createComponent gathers, as one
 * object passed to PointOfSaleComponent. The constructor copies each parameter into the public
 * field of the same name and does nothing else, so non-null values are guaranteed only by the
 * requireNonNull calls in createComponent. The fields are final: a bundle's references never
 * change after construction, although the objects they point to may.
 */
package app.di;

import appcontext.ContextDependencies;
import carddeps.CardDependencies;
import components.ComponentHolder;
import currency.CurrencyDependencies;
import dispatchers.CoroutineDispatchersProvider;
import formatter.FormatterDependencies;
import helpers.HelperDependencies;
import imageloading.ImageLoaderProvider;
import loanproduct.LoanProductDependencies;
import paymentdeps.PaymentDependencies;
import paymentapi.PaymentApiDependencies;
import profile.ProfileDependencies;
import settings.SettingsDependencies;
import statementsapi.StatementsDependencies;
import template.TemplateDependencies;

import ru.melrano.mobile.common.loans.api.di.LoanCommonApi;
import ru.melrano.mobile.core.products.di.ProductsCoreApi;
import ru.melrano.mobile.core.workflow2.engine.sbol.api.di.external.WorkflowSubFlowApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsFactoriesCompatApi;

/**
 * Final, so no subclass can add state; readers access the public fields directly because there are
 * no getters.
 */
public final class PointOfSaleDependencies {

    /**
     * Several field names do not follow their types: depositApi is the
     * CoroutineDispatchersProvider, insuranceApi the ComponentHolder, clientApi the
     * ImageLoaderProvider, accountApi the PaymentDependencies and transferApi the
     * HelperDependencies.
     */
    public final CardDependencies cardApi;
    public final HelperDependencies transferApi;
    public final CoroutineDispatchersProvider depositApi;
    public final ComponentHolder insuranceApi;
    public final CurrencyDependencies currencyApi;
    public final LoanProductDependencies loanProductApi;
    public final PaymentApiDependencies paymentApi;
    public final WorkflowSubFlowApi subFlowApi;
    public final TemplateDependencies templateApi;
    public final ProductsCoreApi productsCoreApi;
    public final PaymentDependencies accountApi;
    public final ImageLoaderProvider clientApi;
    public final ProfileDependencies profileApi;
    public final WorkflowCoreExternalApi workflowCoreApi;
    public final SettingsDependencies settingsApi;
    public final ContextDependencies contextApi;
    public final LoanCommonApi loanCommonApi;
    public final WorkflowWidgetsFactoriesCompatApi widgetsFactoriesApi;
    public final StatementsDependencies statementsApi;
    public final FormatterDependencies formatterApi;

    /**
     * Parameter order differs from the field declaration order, and createComponent's positional
     * call matches this order. When adding a collaborator, add the parameter, the field and the
     * assignment together, then update that call.
     */
    public PointOfSaleDependencies(ContextDependencies contextApi,
                                   CardDependencies cardApi,
                                   CurrencyDependencies currencyApi,
                                   FormatterDependencies formatterApi,
                                   CoroutineDispatchersProvider depositApi,
                                   SettingsDependencies settingsApi,
                                   PaymentDependencies accountApi,
                                   ComponentHolder insuranceApi,
                                   LoanProductDependencies loanProductApi,
                                   ImageLoaderProvider clientApi,
                                   LoanCommonApi loanCommonApi,
                                   ProfileDependencies profileApi,
                                   ProductsCoreApi productsCoreApi,
                                   TemplateDependencies templateApi,
                                   PaymentApiDependencies paymentApi,
                                   StatementsDependencies statementsApi,
                                   HelperDependencies transferApi,
                                   WorkflowSubFlowApi subFlowApi,
                                   WorkflowCoreExternalApi workflowCoreApi,
                                   WorkflowWidgetsFactoriesCompatApi widgetsFactoriesApi) {

        // Each final field must be assigned exactly once in this constructor or the class fails to
        // compile, so a new field cannot be left out of this block; the order of these assignments
        // has no effect.
        this.cardApi = cardApi;
        this.transferApi = transferApi;
        this.depositApi = depositApi;
        this.insuranceApi = insuranceApi;
        this.currencyApi = currencyApi;
        this.loanProductApi = loanProductApi;
        this.paymentApi = paymentApi;
        this.subFlowApi = subFlowApi;
        this.templateApi = templateApi;
        this.productsCoreApi = productsCoreApi;
        this.accountApi = accountApi;
        this.clientApi = clientApi;
        this.profileApi = profileApi;
        this.workflowCoreApi = workflowCoreApi;
        this.settingsApi = settingsApi;
        this.contextApi = contextApi;
        this.loanCommonApi = loanCommonApi;
        this.widgetsFactoriesApi = widgetsFactoriesApi;
        this.statementsApi = statementsApi;
        this.formatterApi = formatterApi;
    }
}
