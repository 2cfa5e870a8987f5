/*
 * Assembles a ReceiptStatusComponent by fetching its eight dependencies through the inherited
 * provide method, keyed by each dependency's class. All eight lookups run before any null check,
 * so a missing dependency is detected only after every lookup has been made. The first null found
 * throws NullPointerException and no component is built. The checked objects are passed to the
 * constructor in its parameter order.
 */
package app.receiptstatus;

import java.util.Objects;

import modules.BaseInnerModule;

import carddeps.CardDependencies;

import appdeps.AppDependencies;

import datadeps.DataDependencies;

import helpers.HelperDependencies;

import components.ComponentHolder;

import componentbase.ParcelableComponent;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.efs.salary.widget.api.di.EfsSalaryWidgetApi;
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.di.SempCreateReceiptStatusInnerApi;

public class ReceiptStatusComponentFactory extends BaseInnerModule<SempCreateReceiptStatusInnerApi> {

    /**
     * Declared final, so subclasses of this module cannot change how the component is assembled.
     */
    @Override
    public final ParcelableComponent createComponent() {
        // Each provide result is cast to the requested type, so an object of any other type throws
        // ClassCastException before any null check runs.
        CardDependencies cardDependencies = (CardDependencies) provide(CardDependencies.class);
        AppDependencies appDependencies = (AppDependencies) provide(AppDependencies.class);
        DataDependencies dataDependencies = (DataDependencies) provide(DataDependencies.class);
        EfsSalaryWidgetApi salaryApi = (EfsSalaryWidgetApi) provide(EfsSalaryWidgetApi.class);
        ComponentHolder componentHolder = (ComponentHolder) provide(ComponentHolder.class);
        WorkflowCoreExternalApi workflowApi = (WorkflowCoreExternalApi) provide(WorkflowCoreExternalApi.class);
        WorkflowWidgetsCoreExternalApi widgetsApi = (WorkflowWidgetsCoreExternalApi) provide(WorkflowWidgetsCoreExternalApi.class);
        HelperDependencies helperDependencies = (HelperDependencies) provide(HelperDependencies.class);
        // The checks run in constructor-argument order, so if both cardDependencies and widgetsApi
        // are null, the error comes from cardDependencies.
        Objects.requireNonNull(cardDependencies);
        Objects.requireNonNull(appDependencies);
        Objects.requireNonNull(dataDependencies);
        Objects.requireNonNull(salaryApi);
        Objects.requireNonNull(componentHolder);
        Objects.requireNonNull(workflowApi);
        Objects.requireNonNull(widgetsApi);
        Objects.requireNonNull(helperDependencies);
        return new ReceiptStatusComponent(
                cardDependencies, appDependencies,
                dataDependencies, salaryApi,
                componentHolder, workflowApi,
                widgetsApi, helperDependencies);
    }
}
