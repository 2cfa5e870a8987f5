/*
 * Dagger factory that builds a workflow state machine on every get call. It reads one object from
 * each of six providers. Five of them go into a StateMachineSetup function, and the options API's
 * create method turns that function into the machine. The providers are read again on each call,
 * so whether parts are shared between machines depends on how those providers cache.
 */
package app.factory;

import device.DeviceTypeChecker;

import kotlin.jvm.functions.Function1;

import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowEngineData;

import statemachine.WorkflowStateMachine;

import statemachinedi.StateMachineModule;

import statemachinesetup.StateMachineSetup;

import textresolving.StringResolver;

import apiprovider.ApiProvider;

import workflowoptions.OptionsApi;

import workflowplugins.WorkflowAnalyticsPlugin;
import dagger.internal.Provider;

public final class Factory implements dagger.internal.Factory<WorkflowStateMachine> {
    public final Provider<WorkflowEngineData> workflowProvider;
    public final StateMachineModule.StringResolverProvider controllerProvider;
    public final Provider<ApiProvider> scopeProvider;
    public final StateMachineModule.OptionsApiProvider factoryProvider;
    public final Provider<WorkflowAnalyticsPlugin> navigatorProvider;
    public final StateMachineModule.DeviceTypeCheckerProvider screenProvider;

    /**
     * Parameters arrive in a different order from the field declarations, so callers must pass the
     * providers in this parameter order.
     */
    public Factory(Provider<ApiProvider> scopeProvider, Provider<WorkflowEngineData> workflowProvider, Provider<WorkflowAnalyticsPlugin> navigatorProvider, StateMachineModule.StringResolverProvider controllerProvider, StateMachineModule.DeviceTypeCheckerProvider screenProvider, StateMachineModule.OptionsApiProvider factoryProvider) {
        this.workflowProvider = workflowProvider;
        this.controllerProvider = controllerProvider;
        this.scopeProvider = scopeProvider;
        this.factoryProvider = factoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.screenProvider = screenProvider;
    }

    @Override
    public final WorkflowStateMachine get() {
        ApiProvider scope = (ApiProvider) this.scopeProvider.get();
        WorkflowEngineData workflow = (WorkflowEngineData) this.workflowProvider.get();
        WorkflowAnalyticsPlugin navigator = (WorkflowAnalyticsPlugin) this.navigatorProvider.get();
        StringResolver resolver = (StringResolver) this.controllerProvider.get();
        DeviceTypeChecker screen = (DeviceTypeChecker) this.screenProvider.get();

        OptionsApi registry = (OptionsApi) this.factoryProvider.get();
        // The setup receives the API provider, device checker, string resolver, workflow data and
        // analytics plugin in that order; the trailing 1 is passed through unchanged.
        Function1 creation = new StateMachineSetup(scope, screen, resolver, workflow, navigator, 1);
        WorkflowStateMachine machine = registry.create(creation);
        // Throws NullPointerException if create returns null, so get never hands out a null
        // machine.
        dagger.internal.Preconditions.checkNotNullFromComponent(machine);
        return machine;
    }
}
