/*
 * Builds the point-of-sale component by looking up its collaborators, rejecting any that are
 * missing, and packing them into a PointOfSaleDependencies bundle. createComponent runs three
 * phases in order: every lookup through the inherited get, then a null check on every result, then
 * construction of the bundle and of the PointOfSaleComponent that receives it. Because all checks
 * come before construction, a missing collaborator ends the call with NullPointerException and
 * nothing is built. Each call repeats every lookup and returns a new component object.
 */
package app.di;

import appcontext.ContextDependencies;
import carddeps.CardDependencies;
import component.ComponentFactory;
import components.ComponentHolder;
import currency.CurrencyDependencies;
import dispatchers.CoroutineDispatchersProvider;
import extra.ExtraDependencies;
import formatter.FormatterDependencies;
import helpers.HelperDependencies;
import imageloading.ImageLoaderProvider;
import loanproduct.LoanProductDependencies;
import modules.BaseModule;
import paymentdeps.PaymentDependencies;
import paymentapi.PaymentApiDependencies;
import profile.ProfileDependencies;
import settings.SettingsDependencies;
import statementsapi.StatementsDependencies;
import template.TemplateDependencies;

import java.util.Objects;

import ru.melrano.mobile.common.loans.api.di.LoanCommonApi;
import ru.melrano.mobile.core.products.di.ProductsCoreApi;
import ru.melrano.mobile.core.workflow2.engine.sbol.api.di.external.WorkflowSubFlowApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsFactoriesCompatApi;
import ru.melrano.mobile.feature.efs.pointofsale.api.di.PointOfSaleApi;

/**
 * Module typed on PointOfSaleApi; its only own method builds the component, and dependency lookup
 * through get is inherited.
 */
public class PointOfSaleComponent2 extends BaseModule<PointOfSaleApi> {

    /**
     * Final, so subclasses cannot change how the component is wired; the result is a new
     * PointOfSaleComponent typed as ComponentFactory.
     */
    public final ComponentFactory createComponent() {
        // Each get takes a Class token and returns that type. Local names do not follow the types:
        // depositDependencies holds the CoroutineDispatchersProvider and insuranceDependencies the
        // ComponentHolder, for example. Go by the type when adding or moving a lookup.
        ContextDependencies contextDependencies = get(ContextDependencies.class);
        CardDependencies cardDependencies = get(CardDependencies.class);
        CurrencyDependencies currencyDependencies = get(CurrencyDependencies.class);
        FormatterDependencies formatterDependencies = get(FormatterDependencies.class);
        CoroutineDispatchersProvider depositDependencies = get(CoroutineDispatchersProvider.class);
        SettingsDependencies settingsDependencies = get(SettingsDependencies.class);
        PaymentDependencies accountDependencies = get(PaymentDependencies.class);
        ComponentHolder insuranceDependencies = get(ComponentHolder.class);
        LoanProductDependencies loanProductDependencies = get(LoanProductDependencies.class);
        ImageLoaderProvider clientDependencies = get(ImageLoaderProvider.class);
        LoanCommonApi loanCommonDependencies = get(LoanCommonApi.class);
        ProfileDependencies profileDependencies = get(ProfileDependencies.class);
        ExtraDependencies extraDependencies = get(ExtraDependencies.class);
        ProductsCoreApi productsCoreDependencies = get(ProductsCoreApi.class);
        TemplateDependencies templateDependencies = get(TemplateDependencies.class);
        PaymentApiDependencies paymentApiDependencies = get(PaymentApiDependencies.class);
        StatementsDependencies statementsDependencies = get(StatementsDependencies.class);
        WorkflowSubFlowApi subFlowApi = get(WorkflowSubFlowApi.class);
        HelperDependencies transferApi = get(HelperDependencies.class);

        WorkflowCoreExternalApi workflowCoreApi = get(WorkflowCoreExternalApi.class);
        WorkflowWidgetsCoreExternalApi workflowWidgetsCoreExternalApi = get(WorkflowWidgetsCoreExternalApi.class);
        WorkflowWidgetsFactoriesCompatApi workflowWidgetsFactoriesCompatApi = get(WorkflowWidgetsFactoriesCompatApi.class);

        // Checks run only after all lookups, so the reported failure is the first null in this
        // list order, and the NullPointerException fires before any object is created. The
        // PointOfSaleDependencies constructor stores its arguments without checking, so dropping a
        // check here would let null into the bundle unnoticed.
        Objects.requireNonNull(contextDependencies);
        Objects.requireNonNull(cardDependencies);
        Objects.requireNonNull(currencyDependencies);
        Objects.requireNonNull(formatterDependencies);
        Objects.requireNonNull(depositDependencies);
        Objects.requireNonNull(settingsDependencies);
        Objects.requireNonNull(accountDependencies);
        Objects.requireNonNull(insuranceDependencies);
        Objects.requireNonNull(loanProductDependencies);
        Objects.requireNonNull(clientDependencies);
        Objects.requireNonNull(loanCommonDependencies);
        Objects.requireNonNull(profileDependencies);
        Objects.requireNonNull(extraDependencies);
        Objects.requireNonNull(productsCoreDependencies);
        Objects.requireNonNull(templateDependencies);
        Objects.requireNonNull(paymentApiDependencies);
        Objects.requireNonNull(statementsDependencies);
        Objects.requireNonNull(subFlowApi);
        Objects.requireNonNull(transferApi);
        Objects.requireNonNull(workflowCoreApi);
        Objects.requireNonNull(workflowWidgetsCoreExternalApi);
        Objects.requireNonNull(workflowWidgetsFactoriesCompatApi);

        // Arguments are positional and follow the constructor's parameter order, which differs
        // from the bundle's field order; transferApi comes before subFlowApi here. Every parameter
        // has its own type, so exchanging two arguments fails to compile instead of wiring a
        // collaborator into the wrong slot.
        PointOfSaleDependencies dep = new PointOfSaleDependencies(
                contextDependencies,
                cardDependencies,
                currencyDependencies,
                formatterDependencies,
                depositDependencies,
                settingsDependencies,
                accountDependencies,
                insuranceDependencies,
                loanProductDependencies,
                clientDependencies,
                loanCommonDependencies,
                profileDependencies,
                productsCoreDependencies,
                templateDependencies,
                paymentApiDependencies,
                statementsDependencies,
                transferApi,
                subFlowApi,
                workflowCoreApi,
                workflowWidgetsFactoriesCompatApi
        );

        // PointOfSaleComponent must be a ComponentFactory for this return to compile.
        return new PointOfSaleComponent(dep);
    }

    /**
     * Protected, so only subclasses and classes in app.di can create this module.
     */
    protected PointOfSaleComponent2() {
        super(null);
    }
}
