/*
 * Builds an API provider for the widgets feature by gathering five component keys and one module
 * from injected providers and handing them to the workflow core API's create method. The keys and
 * module are not used directly here. They are captured in a WidgetsInvoker, which create receives
 * as a callback that takes a component context. Every get call asks each provider again, so
 * nothing is cached in this factory.
 */
package widgets.di.providers;

import apiprovider.ApiProvider;

import widgets.api.ComponentKey;

import inject.Provider;

import kotlin.jvm.functions.Function1;

import workflow.modules.ComponentModule;

import workflow.core.CoreApi;

public final class WidgetsComponentFactory implements Provider<ApiProvider> {
    public final DigitalCitizenProfileProvider headerProvider;
    public final NotificationsHeaderProvider registrationProvider;
    public final RegistrationHeaderProvider workflowProvider;
    public final GovernmentStatementProvider statementProvider;
    public final PersonalDataProvider personalDataProvider;
    public final MaternalCapitalProvider maternalProvider;
    public final WorkflowCoreProvider coreProvider;

    public WidgetsComponentFactory(DigitalCitizenProfileProvider header,
                                   NotificationsHeaderProvider registration,
                                   RegistrationHeaderProvider workflow,
                                   GovernmentStatementProvider statement,
                                   PersonalDataProvider personal,
                                   MaternalCapitalProvider maternal,
                                   WorkflowCoreProvider core) {
        this.headerProvider = header;
        this.registrationProvider = registration;
        this.workflowProvider = workflow;
        this.statementProvider = statement;
        this.personalDataProvider = personal;
        this.maternalProvider = maternal;
        this.coreProvider = core;
    }

    @Override
    public final ApiProvider get() {
        // Keys are read in the order WidgetsInvoker binds them: profile, notifications router,
        // registration header, statement, personal data.
        ComponentKey key1 = headerProvider.get();
        ComponentKey key2 = registrationProvider.get();
        ComponentKey key3 = workflowProvider.get();
        ComponentKey key4 = statementProvider.get();
        ComponentKey key5 = personalDataProvider.get();
        ComponentModule module = maternalProvider.get();
        // The core provider's value is cast to the core API type whose create method takes the
        // invoker.
        CoreApi core = (CoreApi) coreProvider.get();
        Function1 invoker = new WidgetsInvoker(key1, key2, key3, key4, key5, module);
        return core.create(invoker);
    }
}
