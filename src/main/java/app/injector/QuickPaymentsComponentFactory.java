/*
 * Builds the feature's WorkflowStateMachine. It resolves five dependencies, packs them into a
 * QuickPaymentsInitializer and hands that initializer to the OptionsApi's create method. The
 * module wraps this factory in DoubleCheck, so get() runs once per component.
 */
package app.injector;

import apiprovider.ApiProvider;

import statemachine.WorkflowStateMachine;

import analytics.WorkflowAnalyticsPlugin;

import demo.StringResolver;

import device.DeviceTypeChecker;

import ru.melrano.mobile.core.workflow2.engine.api.models.data.TipsSearchToolbarListener;
import dagger.internal.Provider;
import dagger.internal.Factory;

/**
 * Создаёт WorkflowStateMachine
 */
public final class QuickPaymentsComponentFactory implements Factory<WorkflowStateMachine> {
    /**
     * The first three are the component's cached providers; the last three are nested providers
     * that read their external API again on each get().
     */
    public final Provider<ApiProvider> workflowProvider;
    public final Provider<TipsSearchToolbarListener> stateProvider;
    public final Provider<WorkflowAnalyticsPlugin> cardProvider;
    public final QuickPaymentsComponent.DemoProvider demoProvider;
    public final QuickPaymentsComponent.ExternalProvider detailsProvider;
    public final QuickPaymentsComponent.CoreBundleProvider coreProvider;

    public QuickPaymentsComponentFactory(
            Provider<ApiProvider> workflowProvider,
            Provider<TipsSearchToolbarListener> stateProvider,
            Provider<WorkflowAnalyticsPlugin> cardProvider,
            QuickPaymentsComponent.DemoProvider demoProvider,
            QuickPaymentsComponent.ExternalProvider detailsProvider,
            QuickPaymentsComponent.CoreBundleProvider coreProvider) {
        this.workflowProvider = workflowProvider;
        this.stateProvider = stateProvider;
        this.cardProvider = cardProvider;
        this.demoProvider = demoProvider;
        this.detailsProvider = detailsProvider;
        this.coreProvider = coreProvider;
    }

    @Override
    public WorkflowStateMachine get() {
        // All five values are read here, before create runs, so the initializer holds fixed
        // instances and does not look them up again when the builder invokes it.
        ApiProvider api = workflowProvider.get();
        TipsSearchToolbarListener state = stateProvider.get();
        WorkflowAnalyticsPlugin card = cardProvider.get();
        StringResolver demo = demoProvider.get();
        DeviceTypeChecker details = detailsProvider.get();

        final QuickPaymentsInitializer initializer = new QuickPaymentsInitializer(api, details, demo, state, card);
        // The OptionsApi from coreProvider creates the state machine from the initializer, and the
        // result passes through dagger.internal.Preconditions.checkNotNullFromComponent before it is returned.
        final WorkflowStateMachine provider = coreProvider.get().create(initializer);
        dagger.internal.Preconditions.checkNotNullFromComponent(provider);
        return provider;
    }
}
