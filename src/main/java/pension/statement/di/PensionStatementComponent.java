/*
 * Holds the pension-statement feature's object graph and exposes five memoized results through
 * PensionStatementInnerApi. PensionStatementModule.provideComponent creates it and assigns every
 * public Provider field; until then the fields are null and each getter throws
 * NullPointerException. Each nested class is a thin adapter that holds one external API and
 * fetches a single object from it on every get(), without caching. Caching happens only in the
 * DoubleCheck wrappers the module puts around factories. Most adapters pass the value through
 * Dagger's checkNotNullFromProvides, which throws NullPointerException on null.
 */
package pension.statement.di;

import corestate.WorkflowCoreState;

import deeplink.DeeplinkUriNavigator;

import maternalcapital.ComponentModule;

import notificationcount.NotificationsCounter;

import options.OptionsApi;

import receipts.ReceiptStatusApi;

import registrationresult.RegistrationResult;

import statemachine.WorkflowStateMachine;

import apiprovider.ApiProvider;
import widgets.api.ComponentKey;

import icons.IconResolver;
import widget.WidgetResult;
import widgetscore.WidgetsCoreApi;

import widgetsprovider.WidgetsProvider;
import workflowcore.WorkflowCoreConfig;

import workflowcore.CoreApi;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.efs.digitalcitizenprofile.api.di.DigitalCitizenProfileWidgetsApi;
import ru.melrano.mobile.feature.efs.governmentregistration.api.di.GovernmentRegistrationWidgetsApi;
import ru.melrano.mobile.feature.efs.governmentstatement.api.di.GovernmentStatementWidgetsApi;
import ru.melrano.mobile.feature.efs.govsocialstatements.api.di.MaternalCapitalStatementExternalApi;
import ru.melrano.mobile.feature.efs.notifications.api.di.GovernmentNotificationsApi;
import ru.melrano.mobile.feature.efs.notifications.api.di.GovernmentNotificationsWidgetsApi;
import ru.melrano.mobile.feature.efs.pensionstatement.impl.di.inner.PensionStatementInnerApi;
import ru.melrano.mobile.personaldata.api.di.PersonalDataApi;
import dagger.internal.Provider;

public final class PensionStatementComponent implements PensionStatementInnerApi {

    /**
     * Memoized around ObjectFactory's shared holder instance.
     */
    public Provider<Object> objectProvider;
    /**
     * Built by ScreenViewModel from the three WorkflowWidgetsCore adapters and
     * NotificationsProvider, and returned by getProfile.
     */
    public Provider<WorkflowCoreConfig> profileProvider;
    /**
     * Memoized ApiProvider built from the five ComponentKey adapters, MaternalCapitalProvider and
     * WorkflowCoreProvider. It is also the input to statementProvider, so both use one ApiProvider
     * instance.
     */
    public Provider<ApiProvider> widgetRegistryProvider;
    /**
     * Memoized WorkflowStateMachine built from widgetRegistryProvider and
     * WorkflowCoreDataProvider, and returned by getStatementWidgets.
     */
    public Provider<WorkflowStateMachine> statementProvider;
    /**
     * Memoized DeeplinkUriNavigator built from WorkflowCoreStateProvider and
     * NotificationsWidgetsCountProvider, and returned by getSpinner.
     */
    public Provider<DeeplinkUriNavigator> spinnerProvider;
    /**
     * Memoized ReceiptStatusApi built from RegistrationResultProvider alone, and returned by
     * getPensionRegistry.
     */
    public Provider<ReceiptStatusApi> registryProvider;

    /**
     * Shares its GovernmentRegistrationWidgetsApi instance with RegistrationWidgetsProvider but
     * reads a different object from it.
     */
    public static final class RegistrationResultProvider implements Provider<RegistrationResult> {
        public final GovernmentRegistrationWidgetsApi api;

        public RegistrationResultProvider(GovernmentRegistrationWidgetsApi api) {
            this.api = api;
        }

        @Override
        public final RegistrationResult get() {
            RegistrationResult registrationResult = this.api.registrationResult();
            dagger.internal.Preconditions.checkNotNullFromProvides(registrationResult);
            return registrationResult;
        }
    }

    /**
     * Wraps the same GovernmentNotificationsWidgetsApi as NotificationsWidgetsProvider, and
     * returns getWidgetsComponent typed as a NotificationsCounter.
     */
    public static final class NotificationsWidgetsCountProvider implements Provider<NotificationsCounter> {
        public final GovernmentNotificationsWidgetsApi api;

        public NotificationsWidgetsCountProvider(GovernmentNotificationsWidgetsApi api) {
            this.api = api;
        }

        @Override
        public final NotificationsCounter get() {
            NotificationsCounter widgetsComponent = this.api.getWidgetsComponent();
            dagger.internal.Preconditions.checkNotNullFromProvides(widgetsComponent);
            return widgetsComponent;
        }
    }

    /**
     * One of three adapters over the same WorkflowCoreExternalApi. It feeds spinnerProvider.
     */
    public static final class WorkflowCoreStateProvider implements Provider<WorkflowCoreState> {
        public final WorkflowCoreExternalApi api;

        public WorkflowCoreStateProvider(WorkflowCoreExternalApi api) {
            this.api = api;
        }

        @Override
        public final WorkflowCoreState get() {
            // Returned as is, without the dagger.internal.Preconditions.checkNotNullFromProvides call that most of the other providers make.
            return this.api.workflowCoreState();
        }
    }

    /**
     * Feeds statementProvider, not the ApiProvider.
     */
    public static final class WorkflowCoreDataProvider implements Provider<OptionsApi> {
        public final WorkflowCoreExternalApi api;

        public WorkflowCoreDataProvider(WorkflowCoreExternalApi api) {
            this.api = api;
        }

        @Override
        public final OptionsApi get() {
            OptionsApi options = this.api.optionsApi();
            dagger.internal.Preconditions.checkNotNullFromProvides(options);
            return options;
        }
    }

    /**
     * Feeds ApiProviderFactory alongside the widget keys.
     */
    public static final class WorkflowCoreProvider implements Provider<CoreApi> {
        public final WorkflowCoreExternalApi api;

        public WorkflowCoreProvider(WorkflowCoreExternalApi api) {
            this.api = api;
        }

        @Override
        public final CoreApi get() {
            CoreApi coreApi = this.api.coreApi();
            dagger.internal.Preconditions.checkNotNullFromProvides(coreApi);
            return coreApi;
        }
    }

    /**
     * This ComponentModule comes from the maternalcapital package. It is a different type from the
     * workflow.modules.ComponentModule used by PensionWidgetsInitializer.
     */
    public static final class MaternalCapitalProvider implements Provider<ComponentModule> {
        public final MaternalCapitalStatementExternalApi api;

        public MaternalCapitalProvider(MaternalCapitalStatementExternalApi api) {
            this.api = api;
        }

        @Override
        public final ComponentModule get() {
            ComponentModule componentModule = this.api.componentModule();
            dagger.internal.Preconditions.checkNotNullFromProvides(componentModule);
            return componentModule;
        }
    }

    /**
     * One of five adapters that each return a ComponentKey from a different widgets API. All five
     * are passed to ApiProviderFactory.
     */
    public static final class PersonalDataProvider implements Provider<ComponentKey> {
        public final PersonalDataApi api;

        public PersonalDataProvider(PersonalDataApi personalDataApi) {
            this.api = personalDataApi;
        }

        @Override
        public final ComponentKey get() {
            ComponentKey personalDataWidget = this.api.personalDataWidget();
            dagger.internal.Preconditions.checkNotNullFromProvides(personalDataWidget);
            return personalDataWidget;
        }
    }

    /**
     * Supplies the statement widget key, passed fourth to ApiProviderFactory.
     */
    public static final class StatementWidgetsProvider implements Provider<ComponentKey> {
        public final GovernmentStatementWidgetsApi api;

        public StatementWidgetsProvider(GovernmentStatementWidgetsApi api) {
            this.api = api;
        }

        @Override
        public final ComponentKey get() {
            ComponentKey statementWidget = this.api.statementWidget();
            dagger.internal.Preconditions.checkNotNullFromProvides(statementWidget);
            return statementWidget;
        }
    }

    /**
     * Reads the registration widget key. RegistrationResultProvider reads from the same API
     * instance.
     */
    public static final class RegistrationWidgetsProvider implements Provider<ComponentKey> {
        public final GovernmentRegistrationWidgetsApi api;

        public RegistrationWidgetsProvider(GovernmentRegistrationWidgetsApi api) {
            this.api = api;
        }

        @Override
        public final ComponentKey get() {
            ComponentKey registrationWidget = this.api.registrationWidget();
            dagger.internal.Preconditions.checkNotNullFromProvides(registrationWidget);
            return registrationWidget;
        }
    }

    /**
     * Takes getWidgetRouter, typed ComponentKey, from the notifications widgets API, and is passed
     * second to ApiProviderFactory.
     */
    public static final class NotificationsWidgetsProvider implements Provider<ComponentKey> {
        public final GovernmentNotificationsWidgetsApi api;

        public NotificationsWidgetsProvider(GovernmentNotificationsWidgetsApi api) {
            this.api = api;
        }

        @Override
        public final ComponentKey get() {
            ComponentKey widgetRouter = this.api.getWidgetRouter();
            dagger.internal.Preconditions.checkNotNullFromProvides(widgetRouter);
            return widgetRouter;
        }
    }

    /**
     * Supplies the profile widget key, the first argument to ApiProviderFactory.
     */
    public static final class ProfileWidgetsProvider implements Provider<ComponentKey> {
        public final DigitalCitizenProfileWidgetsApi api;

        public ProfileWidgetsProvider(DigitalCitizenProfileWidgetsApi api) {
            this.api = api;
        }

        @Override
        public final ComponentKey get() {
            ComponentKey profileWidget = this.api.profileWidget();
            dagger.internal.Preconditions.checkNotNullFromProvides(profileWidget);
            return profileWidget;
        }
    }

    /**
     * Wraps GovernmentNotificationsApi, not the widgets variant, and hands its router, typed
     * IconResolver, to ScreenViewModel.
     */
    public static final class NotificationsProvider implements Provider<IconResolver> {
        public final GovernmentNotificationsApi api;

        public NotificationsProvider(GovernmentNotificationsApi api) {
            this.api = api;
        }

        @Override
        public final IconResolver get() {
            IconResolver router = this.api.getRouter();
            dagger.internal.Preconditions.checkNotNullFromProvides(router);
            return router;
        }
    }

    /**
     * The three WorkflowWidgetsCore providers wrap the same WorkflowWidgetsCoreExternalApi. This
     * one returns its value without the dagger.internal.Preconditions.checkNotNullFromProvides call.
     */
    public static final class WidgetsCoreRegistryProvider implements Provider<WidgetsProvider> {
        public final WorkflowWidgetsCoreExternalApi api;

        public WidgetsCoreRegistryProvider(WorkflowWidgetsCoreExternalApi api) {
            this.api = api;
        }

        @Override
        public final WidgetsProvider get() {
            return this.api.widgetsProvider();
        }
    }

    /**
     * Together with the other two widgets-core adapters and NotificationsProvider, feeds
     * ScreenViewModel.
     */
    public static final class WidgetsCoreConfigProvider implements Provider<WidgetsCoreApi> {
        public final WorkflowWidgetsCoreExternalApi api;

        public WidgetsCoreConfigProvider(WorkflowWidgetsCoreExternalApi api) {
            this.api = api;
        }

        @Override
        public final WidgetsCoreApi get() {
            WidgetsCoreApi widgetsCoreApi = this.api.widgetsCoreApi();
            dagger.internal.Preconditions.checkNotNullFromProvides(widgetsCoreApi);
            return widgetsCoreApi;
        }
    }

    /**
     * Its WidgetResult is the first argument to ScreenViewModel.
     */
    public static final class WidgetsCoreProvider implements Provider<WidgetResult> {
        public final WorkflowWidgetsCoreExternalApi api;

        public WidgetsCoreProvider(WorkflowWidgetsCoreExternalApi api) {
            this.api = api;
        }

        @Override
        public final WidgetResult get() {
            WidgetResult widgetResult = this.api.widgetResult();
            dagger.internal.Preconditions.checkNotNullFromProvides(widgetResult);
            return widgetResult;
        }
    }

    @Override
    public final ApiProvider getWidgetRegistry() {
        // DoubleCheck returns the same ApiProvider here as the one handed to
        // WorkflowStateMachineFactory.
        return this.widgetRegistryProvider.get();
    }

    @Override
    public final WorkflowStateMachine getStatementWidgets() {
        // Builds the WorkflowStateMachine on the first call and caches it for the component's
        // lifetime.
        return this.statementProvider.get();
    }

    @Override
    public final WorkflowCoreConfig getProfile() {
        // Caches the WorkflowCoreConfig produced by ScreenViewModel on the first call.
        return this.profileProvider.get();
    }

    @Override
    public final DeeplinkUriNavigator getSpinner() {
        // The first call builds the DeeplinkUriNavigator through DeeplinkUriNavigatorFactory;
        // later calls return the cached one.
        return this.spinnerProvider.get();
    }

    @Override
    public final ReceiptStatusApi getPensionRegistry() {
        // The first call builds the ReceiptStatusApi through ReceiptStatusApiFactory; later calls
        // return the cached one.
        return this.registryProvider.get();
    }
}
