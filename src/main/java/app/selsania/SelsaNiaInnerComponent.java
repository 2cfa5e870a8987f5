/*
 * Holds the feature's dependency graph as seven public provider fields, and answers the
 * SelsaNiaInnerApi getters by delegating to four of them. Each nested provider class adapts one
 * external api object to a Provider by calling a single getter on it on every get(), with no
 * caching of its own. SelsaNiaComponentBuilder creates these adapters and feeds them into the
 * factories it stores in the fields. Some adapters reject a null result through
 * checkNotNullFromProvides, while others return whatever the api gives.
 */
package app.selsania;

import carddeps.CardDependencies;

import apiprovider.ApiProvider;
import widgets.api.ComponentKey;

import icons.IconResolver;
import widgetscore.WidgetsCoreApi;
import widgetscore.WidgetsHandle;

import app.deeplink.TalriViaNavigator;

import dispatchers.CoroutineDispatchers;

import dispatchers.CoroutineDispatchersProvider;

import requisite.RequisiteFactory;

import statemachine.WorkflowStateMachine;

import widgetsprovider.WidgetsProvider;

import featuretoggle.FeatureToggleFacade;

import workflowanalytics.WorkflowAnalyticsPlugin;

import deeplink.DeeplinkUriNavigator;

import options.OptionsApi;

import corefeature.CoreFeature;

import corestatusapi.CoreStatusApi;

import corestatus.CoreStatus;

import apimapper.ApiMapperProvider;

import components.ComponentHolder;

import coreapi.CoreApi;

import analytics.AnalyticsGateway;

import ru.melrano.mobile.core.workflow2.engine.api.models.data.DataHolder;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.efs.salary.widget.api.di.EfsSalaryWidgetApi;
import ru.melrano.mobile.feature.efs.quarara.impl.selsania.di.inner.SelsaNiaInnerApi;
import dagger.internal.Provider;

/**
 * Fields are public and assigned by SelsaNiaComponentBuilder after construction. Every getter
 * calls get() on its field, so calling one before wiring throws NullPointerException.
 */
public final class SelsaNiaInnerComponent implements
        SelsaNiaInnerApi {

    public Provider<RequisiteFactory> requisiteFactory;
    /**
     * No getter here reads this field; the builder also hands the same provider to the
     * salaryRepository factory as its first input.
     */
    public Provider<IconResolver> workflowFactory;
    public Provider<ApiProvider> salaryRepository;
    /**
     * No getter here exposes this field; the builder reads it back as an input to screenState.
     */
    public Provider<DataHolder> dataHolder;
    /**
     * Built from the card analytics gateway and the core feature. No getter here exposes it; the
     * builder reuses it for screenState.
     */
    public Provider<WorkflowAnalyticsPlugin> navigator;
    /**
     * Combined from salaryRepository, dataHolder, navigator and an options api provider.
     */
    public Provider<WorkflowStateMachine> screenState;
    /**
     * Holds the TalriViaNavigator that getRequisiteParams returns, built from the deeplink
     * navigator adapter.
     */
    public Provider<TalriViaNavigator> analytics;

    /**
     * Like the other getters, this returns the value from a field the builder wrapped in
     * DoubleCheck, so repeated calls yield one instance per component.
     */
    @Override
    public TalriViaNavigator getRequisiteParams() {
        return analytics.get();
    }

    @Override
    public ApiProvider getDependencies() {
        return salaryRepository.get();
    }

    @Override
    public WorkflowStateMachine getWorkflowStateMachine() {
        return screenState.get();
    }

    @Override
    public RequisiteFactory getRequisiteFactory() {
        return requisiteFactory.get();
    }

    /**
     * Calls getCoreApi on each get(). A null result throws there, not later at a use site.
     */
    public static final class CoreDataProvider implements
            Provider<CoreApi> {

        public final WorkflowCoreExternalApi api;

        public CoreDataProvider(final WorkflowCoreExternalApi api) {
            this.api = api;
        }

        @Override
        public CoreApi get() {
            CoreApi value = api.getCoreApi();
            dagger.internal.Preconditions.checkNotNullFromProvides(value);
            return value;
        }
    }

    /**
     * Wraps the dispatchers api, which the builder holds in a variable named vendorClock, as an
     * input to the salaryRepository factory.
     */
    public static final class CoreAuthProvider implements
            Provider<CoroutineDispatchers> {

        public final CoroutineDispatchersProvider api;

        public CoreAuthProvider(final CoroutineDispatchersProvider api) {
            this.api = api;
        }

        @Override
        public CoroutineDispatchers get() {
            CoroutineDispatchers value = api.getCoroutineDispatchers();
            dagger.internal.Preconditions.checkNotNullFromProvides(value);
            return value;
        }
    }

    /**
     * The only input of the dataHolder provider in the builder.
     */
    public static final class CoreRepositoryProvider implements
            Provider<ApiMapperProvider> {

        public final WorkflowCoreExternalApi api;

        public CoreRepositoryProvider(final WorkflowCoreExternalApi api) {
            this.api = api;
        }

        @Override
        public ApiMapperProvider get() {
            // Returned without the dagger.internal.Preconditions.checkNotNullFromProvides step that CoreDataProvider takes. The CoreSession,
            // CoreLogger and WidgetsRegistry providers do the same.
            return api.getApiMapperProvider();
        }
    }

    /**
     * Second input of the navigator factory, after the card analytics gateway.
     */
    public static final class CoreSessionProvider implements
            Provider<CoreFeature> {

        public final WorkflowCoreExternalApi api;

        public CoreSessionProvider(final WorkflowCoreExternalApi api) {
            this.api = api;
        }

        @Override
        public CoreFeature get() {
            return api.getCoreFeature();
        }
    }

    /**
     * Last of the eight inputs to the salaryRepository factory.
     */
    public static final class CoreStatusProvider implements
            Provider<CoreStatus> {

        public final CoreStatusApi api;

        public CoreStatusProvider(final CoreStatusApi api) {
            this.api = api;
        }

        @Override
        public CoreStatus get() {
            CoreStatus value = api.getCoreStatus();
            dagger.internal.Preconditions.checkNotNullFromProvides(value);
            return value;
        }
    }

    /**
     * Feeds the options api into screenState; a null from getOptionsApi throws on get().
     */
    public static final class CoreConfigProvider implements
            Provider<OptionsApi> {

        public final WorkflowCoreExternalApi api;

        public CoreConfigProvider(final WorkflowCoreExternalApi api) {
            this.api = api;
        }

        @Override
        public OptionsApi get() {
            OptionsApi value = api.getOptionsApi();
            dagger.internal.Preconditions.checkNotNullFromProvides(value);
            return value;
        }
    }

    /**
     * Sole input of the provider stored in analytics.
     */
    public static final class CoreLoggerProvider implements
            Provider<DeeplinkUriNavigator> {

        public final WorkflowCoreExternalApi api;

        public CoreLoggerProvider(final WorkflowCoreExternalApi api) {
            this.api = api;
        }

        @Override
        public DeeplinkUriNavigator get() {
            return api.getDeeplinkUriNavigator();
        }
    }

    /**
     * Source of the provider stored in workflowFactory; a null widgets core api throws on get().
     */
    public static final class WidgetsEntityProvider implements
            Provider<WidgetsCoreApi> {

        public final WorkflowWidgetsCoreExternalApi api;

        public WidgetsEntityProvider(final WorkflowWidgetsCoreExternalApi api) {
            this.api = api;
        }

        @Override
        public WidgetsCoreApi get() {
            WidgetsCoreApi value = api.getWidgetsCoreApi();
            dagger.internal.Preconditions.checkNotNullFromProvides(value);
            return value;
        }
    }

    /**
     * One of the eight inputs to the salaryRepository factory.
     */
    public static final class WidgetsHandleProvider implements
            Provider<WidgetsHandle> {

        public final WorkflowWidgetsCoreExternalApi api;

        public WidgetsHandleProvider(final WorkflowWidgetsCoreExternalApi api) {
            this.api = api;
        }

        @Override
        public WidgetsHandle get() {
            WidgetsHandle value = api.getWidgetsHandle();
            dagger.internal.Preconditions.checkNotNullFromProvides(value);
            return value;
        }
    }

    /**
     * Also an input to the salaryRepository factory.
     */
    public static final class WidgetsRegistryProvider implements
            Provider<WidgetsProvider> {

        public final WorkflowWidgetsCoreExternalApi api;

        public WidgetsRegistryProvider(final WorkflowWidgetsCoreExternalApi api) {
            this.api = api;
        }

        @Override
        public WidgetsProvider get() {
            return api.getWidgetsProvider();
        }
    }

    /**
     * Reads the feature toggle facade from the ComponentHolder, which the builder calls scope.
     */
    public static final class SalaryTokenProvider implements
            Provider<FeatureToggleFacade> {

        public final ComponentHolder api;

        public SalaryTokenProvider(final ComponentHolder api) {
            this.api = api;
        }

        @Override
        public FeatureToggleFacade get() {
            FeatureToggleFacade value = api.getFeatureToggleFacade();
            dagger.internal.Preconditions.checkNotNullFromProvides(value);
            return value;
        }
    }

    /**
     * Returns the ComponentKey given by getSalaryRouter and rejects a null one.
     */
    public static final class SalaryWidgetProvider implements
            Provider<ComponentKey> {

        public final EfsSalaryWidgetApi api;

        public SalaryWidgetProvider(final EfsSalaryWidgetApi api) {
            this.api = api;
        }

        @Override
        public ComponentKey get() {
            ComponentKey value = api.getSalaryRouter();
            dagger.internal.Preconditions.checkNotNullFromProvides(value);
            return value;
        }
    }

    /**
     * Wraps CardDependencies and is the first input of the navigator factory.
     */
    public static final class RequisiteProvider implements
            Provider<AnalyticsGateway> {

        public final CardDependencies api;

        public RequisiteProvider(final CardDependencies api) {
            this.api = api;
        }

        @Override
        public AnalyticsGateway get() {
            AnalyticsGateway value = api.getAnalyticsGateway();
            dagger.internal.Preconditions.checkNotNullFromProvides(value);
            return value;
        }
    }
}
