/*
 * Assembles a SelsaNiaInnerComponent from nine dependency apis looked up through getApi. Each api
 * is cast and null-checked, then wrapped in a small provider class from SelsaNiaInnerComponent.
 * Those providers feed combined factories, and each factory is wrapped in DoubleCheck and stored
 * in one of the component's public fields. Order matters: salaryRepository and dataHolder are
 * assigned before screenState reads them back, and navigator's provider is reused as an input to
 * screenState. The finished component is returned as the FeatureApi.
 */
package app.selsania;

import factories.ProviderFactory;
import factories.SwitchProvider;

import carddeps.CardDependencies;

import indexedfactories.IndexedFactory;

import scopedproviders.ScopedProvider;

import modules.BaseModule;

import dispatchers.CoroutineDispatchersProvider;

import combinedproviders.CombinedProvider;

import corestatusapi.CoreStatusApi;

import config.ConfigHolder;

import sendrequisitefactory.ComponentFactory;

import featureapi.FeatureApi;

import components.ComponentHolder;

import java.util.Objects;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.efs.salary.widget.api.di.EfsSalaryWidgetApi;
import ru.melrano.mobile.feature.efs.quarara.impl.selsania.di.inner.SelsaNiaInnerApi;
import ru.melrano.mobile.feature.efs.workflowdemo.api.di.WorkflowDemoApi;
import dagger.internal.Provider;

/**
 * Builds the {@link SelsaNiaInnerComponent} from the feature apis it depends on.
 */
public class SelsaNiaComponentBuilder extends
        BaseModule<SelsaNiaInnerApi> {

    /**
     * Builds a new component on every call and keeps nothing in this builder, so two calls give
     * two separate sets of memoized instances.
     */
    @Override
    public final FeatureApi buildRequisiteApi() {
        // Each lookup is cast to the requested type; an object of another type fails here with
        // ClassCastException.
        final CardDependencies cardDeps = (CardDependencies) getApi(CardDependencies.class);
        final CoreStatusApi coreStatus = (CoreStatusApi) getApi(CoreStatusApi.class);
        final CoroutineDispatchersProvider vendorClock = (CoroutineDispatchersProvider) getApi(CoroutineDispatchersProvider.class);
        final EfsSalaryWidgetApi salaryWidgetApi = (EfsSalaryWidgetApi) getApi(EfsSalaryWidgetApi.class);
        final ComponentHolder scope = (ComponentHolder) getApi(ComponentHolder.class);
        final ConfigHolder config = (ConfigHolder) getApi(ConfigHolder.class);
        final WorkflowCoreExternalApi session = (WorkflowCoreExternalApi) getApi(WorkflowCoreExternalApi.class);
        final WorkflowDemoApi api = (WorkflowDemoApi) getApi(WorkflowDemoApi.class);
        final WorkflowWidgetsCoreExternalApi workflowWidgetsCoreExternalApi = (WorkflowWidgetsCoreExternalApi) getApi(WorkflowWidgetsCoreExternalApi.class);

        // All nine are required. A missing api fails fast here with NullPointerException, before
        // any provider is built, instead of failing later on the first get().
        Objects.requireNonNull(cardDeps);
        Objects.requireNonNull(coreStatus);
        Objects.requireNonNull(vendorClock);
        Objects.requireNonNull(salaryWidgetApi);
        Objects.requireNonNull(scope);
        Objects.requireNonNull(config);
        Objects.requireNonNull(session);
        Objects.requireNonNull(api);
        Objects.requireNonNull(workflowWidgetsCoreExternalApi);

        // Wire the component's scoped providers.
        final SelsaNiaInnerComponent component = new SelsaNiaInnerComponent();
        // DoubleCheck memoizes: the first get() creates the value, and later calls return that
        // same instance for this component.
        component.requisiteFactory = dagger.internal.DoubleCheck.provider(RequisiteFactoryProvider.Holder.INSTANCE);
        final SelsaNiaInnerComponent.WidgetsEntityProvider widgetsEntityProvider =
                new SelsaNiaInnerComponent.WidgetsEntityProvider(workflowWidgetsCoreExternalApi);
        // One memoized provider is stored in workflowFactory and also kept in the local that
        // becomes the first input of the salaryRepository factory, so both share one instance.
        final Provider iconResolverProvider = component.workflowFactory =
                dagger.internal.DoubleCheck.provider(new ProviderFactory(widgetsEntityProvider, 16));
        final SelsaNiaInnerComponent.WidgetsHandleProvider widgetsHandleProvider =
                new SelsaNiaInnerComponent.WidgetsHandleProvider(workflowWidgetsCoreExternalApi);
        final SelsaNiaInnerComponent.WidgetsRegistryProvider widgetsRegistryProvider =
                new SelsaNiaInnerComponent.WidgetsRegistryProvider(workflowWidgetsCoreExternalApi);
        final SelsaNiaInnerComponent.SalaryTokenProvider salaryTokenProvider =
                new SelsaNiaInnerComponent.SalaryTokenProvider(scope);
        final SelsaNiaInnerComponent.SalaryWidgetProvider salaryWidgetProvider =
                new SelsaNiaInnerComponent.SalaryWidgetProvider(salaryWidgetApi);
        final SelsaNiaInnerComponent.CoreDataProvider coreDataProvider =
                new SelsaNiaInnerComponent.CoreDataProvider(session);
        final SelsaNiaInnerComponent.CoreAuthProvider coreAuthProvider =
                new SelsaNiaInnerComponent.CoreAuthProvider(vendorClock);
        final SelsaNiaInnerComponent.CoreStatusProvider coreStatusProvider =
                new SelsaNiaInnerComponent.CoreStatusProvider(coreStatus);
        // The eight inputs are passed positionally; keep this order in step with the
        // ComponentFactory constructor.
        component.salaryRepository = dagger.internal.DoubleCheck.provider(new ComponentFactory(iconResolverProvider, widgetsHandleProvider,
                widgetsRegistryProvider, salaryTokenProvider, salaryWidgetProvider, coreDataProvider,
                coreAuthProvider, coreStatusProvider));
        final SelsaNiaInnerComponent.CoreRepositoryProvider coreRepositoryProvider =
                new SelsaNiaInnerComponent.CoreRepositoryProvider(session);
        // dataHolder is built only from the api mapper provider of the workflow core api.
        component.dataHolder = dagger.internal.DoubleCheck.provider(new SwitchProvider(coreRepositoryProvider, 19));
        final SelsaNiaInnerComponent.RequisiteProvider requisiteProvider =
                new SelsaNiaInnerComponent.RequisiteProvider(cardDeps);
        final SelsaNiaInnerComponent.CoreSessionProvider coreSessionProvider =
                new SelsaNiaInnerComponent.CoreSessionProvider(session);
        // navigator is built from the card analytics gateway and the core feature. The same
        // memoized provider is reused below as an input to screenState.
        final Provider analyticsPluginProvider = component.navigator =
                dagger.internal.DoubleCheck.provider(new IndexedFactory(requisiteProvider, coreSessionProvider, 10));
        final SelsaNiaInnerComponent.CoreConfigProvider coreConfigProvider =
                new SelsaNiaInnerComponent.CoreConfigProvider(session);
        // Read back from the component so that screenState shares the exact memoized providers
        // stored above. These fields must be assigned before this point, or null would be passed
        // on.
        final Provider salaryRepository = component.salaryRepository;
        final Provider dataHolder = component.dataHolder;
        // screenState combines the salary repository, the data holder, navigator and the options
        // api provider.
        component.screenState = dagger.internal.DoubleCheck.provider(new CombinedProvider(salaryRepository, dataHolder, analyticsPluginProvider,
                coreConfigProvider, 5));
        final SelsaNiaInnerComponent.CoreLoggerProvider coreLoggerProvider =
                new SelsaNiaInnerComponent.CoreLoggerProvider(session);
        // analytics wraps only the deeplink navigator that comes from the workflow core api.
        component.analytics = dagger.internal.DoubleCheck.provider(new ScopedProvider(coreLoggerProvider, 7));
        return component;
    }

    /**
     * Protected, so only subclasses or code in the same package can create it; BaseModule receives
     * null.
     */
    protected SelsaNiaComponentBuilder() {
        super(null);
    }

}
