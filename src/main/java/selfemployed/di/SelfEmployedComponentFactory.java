/*
 * Collects the apis a SelfEmployedNorvizoComponent needs from getApi, casts and null-checks each,
 * then constructs the component. Lookups, checks and the constructor call run in that fixed order,
 * so a single missing api stops construction before any provider is built.
 */
package selfemployed.di;

import java.util.Objects;

import featureapi.FeatureApi;

import modules.BaseInnerModule;

import carddeps.CardDependencies;

import deeplinkdeps.DeeplinkDependencies;

import imageloader.ImageLoaderProvider;

import components.ComponentHolder;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.efs.salary.widget.api.di.EfsSalaryWidgetApi;
import ru.melrano.mobile.feature.efs.selfemployed.impl.norvizo.di.EfsSelfEmployedNorvizoInnerApi;

public class SelfEmployedComponentFactory extends BaseInnerModule<EfsSelfEmployedNorvizoInnerApi> {
    public final FeatureApi createComponent() {
        // Each cast throws ClassCastException if getApi returns an object of another type, while a
        // null passes the cast and is caught by the checks below.
        CardDependencies cardDependencies = (CardDependencies) getApi(CardDependencies.class);
        DeeplinkDependencies dependencies = (DeeplinkDependencies) getApi(DeeplinkDependencies.class);
        EfsSalaryWidgetApi salaryWidgetApi = (EfsSalaryWidgetApi) getApi(EfsSalaryWidgetApi.class);
        ComponentHolder componentHolder = (ComponentHolder) getApi(ComponentHolder.class);
        ImageLoaderProvider imageLoaderProvider = (ImageLoaderProvider) getApi(ImageLoaderProvider.class);
        WorkflowCoreExternalApi workflowCoreApi = (WorkflowCoreExternalApi) getApi(WorkflowCoreExternalApi.class);
        WorkflowWidgetsCoreExternalApi workflowWidgetsCoreApi = (WorkflowWidgetsCoreExternalApi) getApi(WorkflowWidgetsCoreExternalApi.class);
        // Checks run in lookup order, so when several are null the first one in this list throws
        // NullPointerException.
        Objects.requireNonNull(cardDependencies);
        Objects.requireNonNull(dependencies);
        Objects.requireNonNull(salaryWidgetApi);
        Objects.requireNonNull(componentHolder);
        Objects.requireNonNull(imageLoaderProvider);
        Objects.requireNonNull(workflowCoreApi);
        Objects.requireNonNull(workflowWidgetsCoreApi);
        // Arguments follow the constructor's order: card, deeplink, salary widget, component
        // holder, workflow core, widgets core.
        return new SelfEmployedNorvizoComponent(
                cardDependencies,
                dependencies,
                salaryWidgetApi,
                componentHolder,
                workflowCoreApi,
                workflowWidgetsCoreApi);
    }
}
