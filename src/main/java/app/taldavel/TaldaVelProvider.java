/*
 * Merges three unrelated factories into one ValueFactory whose get() branches on variant. The
 * variant is set once by whichever constructor overload the caller's static argument types select.
 * Every variant reads four sources, but each constructor maps its parameters to the fields in a
 * different order. get() casts each field back to the type its variant expects. Variant 0 builds
 * the list workflow through OptionsApi.create, variant 1 builds an externalsource.ExternalSource,
 * and variant 2 builds a DocumentsOrderingImpl, with variants 1 and 2 constructing a new object on
 * every call.
 */
package app.taldavel;

import externalsourcesdi.ExternalSourceComponent.SelectorFactory;

import kotlin.jvm.functions.Function1;

import checks.ObjectChecks;

import providers.ValueFactory;

import provision.ValueSource;

import ru.melrano.mobile.feature.efs.documentsordering.api.di.DocumentsOrderingApi;

/**
 * Implements the raw ValueFactory, so get() returns Object. The builder hands a variant-0 instance
 * to CachingProviders.cached as the list workflow source.
 */
public final class TaldaVelProvider implements ValueFactory {
    // Selects which of the merged factories get() runs.
    public final int variant;
    /**
     * The fields are raw ValueSource because each one holds a different value type depending on
     * the variant.
     */
    public final ValueSource leadSource;
    public final ValueSource auxiliarySource;
    public final ValueSource contextSource;
    public final ValueSource supportSource;

    /**
     * Parameter order here is analytics, data holder, api provider and options adapter, the same
     * order the workflow factories use in the builder.
     */
    public TaldaVelProvider(ValueSource leadSource, ValueSource auxiliarySource, ValueSource contextSource, EfsTaldaVelInnerComponent.ViewModelFactoryProvider supportSource) {
        variant = 0;
        this.leadSource = leadSource;
        this.auxiliarySource = auxiliarySource;
        this.contextSource = contextSource;
        this.supportSource = supportSource;
    }

    /**
     * The second parameter fills contextSource and the last fills auxiliarySource, so the
     * parameter order differs from the field order. RouterFactory and SelectorFactory are cast to
     * ValueSource here, which throws ClassCastException at construction if they are not instances
     * of it.
     */
    public TaldaVelProvider(ValueSource leadSource, externalsourcesdi.ExternalSourceComponent.RouterFactory contextSource, SelectorFactory supportSource, ValueSource auxiliarySource) {
        variant = 1;
        this.leadSource = leadSource;
        this.contextSource = (ValueSource) contextSource;
        this.supportSource = (ValueSource) supportSource;
        this.auxiliarySource = auxiliarySource;
    }

    /**
     * The first parameter, a HelperProvider, becomes contextSource. DocumentsApiProvider is stored
     * without a cast, so its type is already a ValueSource.
     */
    public TaldaVelProvider(app.di.sales.ValueProvider.HelperProvider contextSource, ValueSource leadSource, ValueSource auxiliarySource, app.di.sales.ValueProvider.DocumentsApiProvider supportSource) {
        variant = 2;
        this.contextSource = (ValueSource) contextSource;
        this.leadSource = leadSource;
        this.auxiliarySource = auxiliarySource;
        this.supportSource = supportSource;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                {
                    // The sources are read in field order, but ListFactory receives them reordered
                    // as api provider, data holder and analytics.
                    sberpayanalytics.LauncherAnalytics launcherAnalytics = (sberpayanalytics.LauncherAnalytics) leadSource.get();
                    launcher.LauncherDataHolder launcherDataHolder = (launcher.LauncherDataHolder) auxiliarySource.get();
                    workflowcomponents.ApiProvider apiProvider = (workflowcomponents.ApiProvider) contextSource.get();
                    // supportSource can be cast back to ViewModelFactoryProvider because only the
                    // variant-0 constructor stores that type for this case. Its OptionsApi creates
                    // the machine from a ListFactory that is passed as a Kotlin Function1.
                    workflowengine.WorkflowStateMachine workflow = ((workflowoptions.OptionsApi) ((EfsTaldaVelInnerComponent.ViewModelFactoryProvider) supportSource).get()).create((Function1) new lists.ListFactory(apiProvider, launcherDataHolder, launcherAnalytics, 3));
                    ObjectChecks.checkFromProvider(workflow);
                    return workflow;
                }
            case 1:
                {
                    // The fields map across: leadSource is the state container, contextSource the
                    // resource manager, supportSource the clock and auxiliarySource the scheduler.
                    // The scheduler goes first to ExternalSource, and the other three are bundled
                    // into ExternalSourceDependencies.
                    externalstate.StateContainer stateContainer = (externalstate.StateContainer) leadSource.get();
                    resources.ResourceManager resourceManager = (resources.ResourceManager) ((externalsourcesdi.ExternalSourceComponent.RouterFactory) contextSource).get();
                    clock.ClockProvider clockProvider = (clock.ClockProvider) ((SelectorFactory) supportSource).get();
                    scheduling.Scheduler scheduler = (scheduling.Scheduler) auxiliarySource.get();
                    return new externalsource.ExternalSource(scheduler, new externalsource.ExternalSourceDependencies(stateContainer, resourceManager, clockProvider));
                }
            default:
                {
                    // Reached only by variant 2. The DocumentsOrderingApi itself is not passed on;
                    // only its documentsOrderingDependency() is.
                    resources.ResourceManager resourceManager = (resources.ResourceManager) ((app.di.sales.ValueProvider.HelperProvider) contextSource).get();
                    dispatchers.DispatcherProvider dispatcherProvider = (dispatchers.DispatcherProvider) leadSource.get();
                    documentsanalytics.AnalyticsPlugin analyticsPlugin = (documentsanalytics.AnalyticsPlugin) auxiliarySource.get();
                    DocumentsOrderingApi api = (DocumentsOrderingApi) ((app.di.sales.ValueProvider.DocumentsApiProvider) supportSource).get();
                    return new documentsordering.DocumentsOrderingImpl(resourceManager, dispatcherProvider, analyticsPlugin, api.documentsOrderingDependency());
                }
        }
    }
}
