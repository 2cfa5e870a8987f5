/*
 * Assembles the kids workflow component from six dependencies of the inner base module. All six
 * are fetched, cast and checked with Objects.requireNonNull first, so a missing one fails with
 * NullPointerException before any wiring. The wiring then runs in a fixed order: leaf factories,
 * then the callback provider, then the widget processor provider, then the state machine provider.
 * Each later step reads component fields that the earlier ones set.
 */
package app.kids.di;

import apiproviders.ApiProviderFactory;

import callbacks.CallbackFactory;

import carddeps.CardDependencies;

import commondeps.CommonDependencyApi;

import componentbase.FeatureComponent;

import efsdeps.EfsDependencyApi;

import helpers.HelperDependencies;

import inject.Provider;

import java.util.Objects;

import common.callback.ResultCallback;

import modules.BaseInnerModule;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.efs.sberkids.impl.di.inner.EfsSberKidsWorkflowInnerApi;

import providers.DoubleCheck;

import statemachines.StateMachineFactory;

public class EfsKidsWorkflowModule extends BaseInnerModule<EfsSberKidsWorkflowInnerApi> {
    public final FeatureComponent buildWorkflowComponent() {
        // Each result of getDependency is cast to the requested interface; a different object
        // would throw ClassCastException.
        CardDependencies cardDependencies = (CardDependencies) getDependency(CardDependencies.class);
        EfsDependencyApi efsDependencyApi = (EfsDependencyApi) getDependency(EfsDependencyApi.class);
        CommonDependencyApi commonDependencyApi = (CommonDependencyApi) getDependency(CommonDependencyApi.class);
        WorkflowCoreExternalApi workflowCoreExternalApi = (WorkflowCoreExternalApi) getDependency(WorkflowCoreExternalApi.class);
        WorkflowWidgetsCoreExternalApi workflowWidgetsCoreExternalApi = (WorkflowWidgetsCoreExternalApi) getDependency(WorkflowWidgetsCoreExternalApi.class);
        HelperDependencies helperDependencies = (HelperDependencies) getDependency(HelperDependencies.class);
        Objects.requireNonNull(cardDependencies);
        Objects.requireNonNull(efsDependencyApi);
        Objects.requireNonNull(commonDependencyApi);
        Objects.requireNonNull(workflowCoreExternalApi);
        Objects.requireNonNull(workflowWidgetsCoreExternalApi);
        Objects.requireNonNull(helperDependencies);
        EfsKidsWorkflowComponent efsKidsWorkflowComponent = new EfsKidsWorkflowComponent();
        // These four field assignments must come before the kidsProvider line, which reads the
        // fields; moved after it, the processor factory would receive nulls.
        efsKidsWorkflowComponent.coreModuleDependencyProvider = new EfsKidsWorkflowComponent.WidgetsCoreExternalFactory(workflowWidgetsCoreExternalApi);
        efsKidsWorkflowComponent.widgetsCoreProvider = new EfsKidsWorkflowComponent.WidgetsCoreApiFactory(workflowWidgetsCoreExternalApi);
        efsKidsWorkflowComponent.helperProvider = new EfsKidsWorkflowComponent.HelperFactory(helperDependencies);
        efsKidsWorkflowComponent.coreExternalProvider = new EfsKidsWorkflowComponent.CoreExternalFactory(workflowCoreExternalApi);
        EfsKidsWorkflowComponent.CardFactory cardFactory = new EfsKidsWorkflowComponent.CardFactory(cardDependencies);
        EfsKidsWorkflowComponent.CoreApiFactory coreApiFactory = new EfsKidsWorkflowComponent.CoreApiFactory(workflowCoreExternalApi);
        efsKidsWorkflowComponent.coreApiProvider = coreApiFactory;
        // Built once and shared: the same wrapped instance goes into outerCallbackProvider and
        // into the processor factory below.
        Provider<ResultCallback> wrap = DoubleCheck.provider(new CallbackFactory(cardFactory, coreApiFactory, 1));
        efsKidsWorkflowComponent.outerCallbackProvider = wrap;
        // Argument order follows the factory's constructor: widgets-core external, widgets core,
        // helper and core external factories, then the callback provider.
        efsKidsWorkflowComponent.kidsProvider = DoubleCheck.provider(new ApiProviderFactory(efsKidsWorkflowComponent.coreModuleDependencyProvider, efsKidsWorkflowComponent.widgetsCoreProvider, efsKidsWorkflowComponent.helperProvider, efsKidsWorkflowComponent.coreExternalProvider, wrap));
        // Reads kidsProvider and coreApiProvider from the component, so it must stay after both
        // are assigned; the OptionsFactory is created inline and kept nowhere else.
        efsKidsWorkflowComponent.stateMachineProvider = DoubleCheck.provider(new StateMachineFactory(efsKidsWorkflowComponent.kidsProvider, efsKidsWorkflowComponent.coreApiProvider, new EfsKidsWorkflowComponent.OptionsFactory(workflowCoreExternalApi), 3));
        return efsKidsWorkflowComponent;
    }
}
