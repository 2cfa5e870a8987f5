/*
 * Builds a TorneNixComponent by fetching ten external APIs through getApi, rejecting any null one,
 * then filling the component's provider fields. Plain adapters are created first and then composed
 * into factories wrapped with DoubleCheck.provider, so each product is created once and shared.
 * Statement order matters because later factories take earlier fields as inputs.
 * ApiProviderFactory needs the labels, settings, image, resource and plugin providers.
 * ScreenViewModel needs the workflow, mapper, options and tracking providers, and ConfigFactory
 * needs the widgets adapter and the widget factory.
 */
package app.tornenix.di;

import mappers.MapperFactory;

import plugins.PluginFactory;

import widgets.WidgetFactory;

import apiprovider.ApiProviderFactory;

import screen.ScreenViewModel;

import modules.BaseInnerModule;

import imaging.SettingsDependencies;
import imaging.ImageLoaderProvider;

import ru.melrano.mobile.core.workflow2.engine.sbol.api.di.external.WorkflowSubFlowApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.card.solutions.workflow.api.di.CardSolutionsWorkflowApi;
import ru.melrano.mobile.feature.efs.tornenix.impl.di.inner.TorneNixInnerApi;

import carddeps.CardDependencies;
import configs.ConfigFactory;
import featureapi.FeatureApi;
import helpers.HelperDependencies;
import launcher.LauncherApi;
import components.ComponentHolder;
import tracking.TrackingFactory;

import java.util.Objects;
import dagger.internal.Provider;

public class TorneNixModule extends BaseInnerModule<TorneNixInnerApi> {
    @Override
    public final FeatureApi createComponent() {
        CardDependencies cardDependencies = getApi(CardDependencies.class);
        CardSolutionsWorkflowApi workflowApi = getApi(CardSolutionsWorkflowApi.class);
        LauncherApi contextSource = getApi(LauncherApi.class);
        ComponentHolder componentHolder = getApi(ComponentHolder.class);
        ImageLoaderProvider imageLoaderProvider = getApi(ImageLoaderProvider.class);
        SettingsDependencies provider = getApi(SettingsDependencies.class);
        WorkflowCoreExternalApi workflowCoreApi = getApi(WorkflowCoreExternalApi.class);
        WorkflowSubFlowApi workflowSubFlowApi = getApi(WorkflowSubFlowApi.class);
        WorkflowWidgetsCoreExternalApi workflowWidgetsCoreApi = getApi(WorkflowWidgetsCoreExternalApi.class);
        HelperDependencies helperDependencies = getApi(HelperDependencies.class);
        // Every lookup is checked before any provider is built, so a missing dependency fails here
        // with NullPointerException instead of later inside some provider's get.
        Objects.requireNonNull(cardDependencies);
        Objects.requireNonNull(workflowApi);
        Objects.requireNonNull(contextSource);
        Objects.requireNonNull(componentHolder);
        Objects.requireNonNull(imageLoaderProvider);
        Objects.requireNonNull(provider);
        Objects.requireNonNull(workflowCoreApi);
        Objects.requireNonNull(workflowSubFlowApi);
        Objects.requireNonNull(workflowWidgetsCoreApi);
        Objects.requireNonNull(helperDependencies);
        TorneNixComponent component = new TorneNixComponent();
        // The chained assignment stores the adapter in the field and keeps a typed local for
        // PluginFactory; both names refer to one object.
        TorneNixComponent.LabelsProvider labelsProvider = component.labelsProvider =
                new TorneNixComponent.LabelsProvider(componentHolder);
        component.settingsProvider = new TorneNixComponent.SettingsProvider(provider);
        component.mapperProvider = new TorneNixComponent.ImageLoaderHolder(imageLoaderProvider);
        component.provider = new TorneNixComponent.ResourcesProvider(helperDependencies);
        // Kept local because PluginFactory is its only consumer, so the component has no field for
        // it.
        TorneNixComponent.ThemeProvider themeProvider = new TorneNixComponent.ThemeProvider(cardDependencies);
        // DoubleCheck caches the first PluginFactory result; the same cached provider later goes
        // to ApiProviderFactory and TrackingFactory, so both share one plugin.
        Provider analyticsPluginProvider = component.aLabelsProvider =
                dagger.internal.DoubleCheck.provider((Provider) new PluginFactory(themeProvider, labelsProvider, 5));
        TorneNixComponent.WorkflowProvider workflowProvider =
                new TorneNixComponent.WorkflowProvider(workflowApi);
        TorneNixComponent.WorkflowDataProvider coreApiProvider =
                new TorneNixComponent.WorkflowDataProvider(workflowCoreApi);
        // Reads component fields assigned above; moving this statement earlier would pass null
        // providers into ApiProviderFactory.
        component.workflowProvider = dagger.internal.DoubleCheck.provider((Provider) new ApiProviderFactory(
                component.labelsProvider,
                component.settingsProvider,
                component.mapperProvider,
                component.provider,
                analyticsPluginProvider,
                workflowProvider,
                coreApiProvider));
        TorneNixComponent.WorkflowCore apiMapperProviderSource =
                new TorneNixComponent.WorkflowCore(workflowCoreApi);
        // Its cached product backs getApiMapper and is also handed to ScreenViewModel.
        component.workflowDataProvider = dagger.internal.DoubleCheck.provider((Provider) new MapperFactory(apiMapperProviderSource, 9));
        component.workflowStateProvider = new TorneNixComponent.WorkflowStateProvider(workflowCoreApi);
        TorneNixComponent.ContextProvider contextProvider =
                new TorneNixComponent.ContextProvider(contextSource);
        TorneNixComponent.WorkflowEventProvider eventProvider =
                new TorneNixComponent.WorkflowEventProvider(workflowCoreApi);
        // TrackingFactory receives the launcher and core-feature adapters plus the shared labels
        // and plugin providers; the local alias lets ScreenViewModel reuse the same cached
        // provider.
        Provider workflowAnalyticsProvider = component.workflowEventProvider = dagger.internal.DoubleCheck.provider((Provider) new TrackingFactory(
                contextProvider, eventProvider, component.labelsProvider, component.aLabelsProvider, 3, false));
        // Depends on workflowProvider, workflowDataProvider, workflowStateProvider and the
        // tracking provider, so it must follow all of their assignments.
        component.workflowCoreProvider = dagger.internal.DoubleCheck.provider((Provider) new ScreenViewModel(
                component.workflowProvider,
                component.workflowDataProvider,
                component.workflowStateProvider,
                workflowAnalyticsProvider,
                5));
        component.widgetsProvider = new TorneNixComponent.GraphScalar(workflowWidgetsCoreApi);
        TorneNixComponent.IconResolverProvider iconResolverProvider =
                new TorneNixComponent.IconResolverProvider(workflowWidgetsCoreApi);
        // Cached so ConfigFactory and the stateProvider field share one WidgetFactory product.
        Provider widgetsCoreApiProvider = component.stateProvider =
                dagger.internal.DoubleCheck.provider(new WidgetFactory(iconResolverProvider, 13));
        // Combines the uncached GraphScalar adapter with the cached widget factory; the result
        // backs getFieldSetDataProvider.
        component.tGraphScalar = dagger.internal.DoubleCheck.provider((Provider) new ConfigFactory(component.widgetsProvider, widgetsCoreApiProvider, 11));
        // All thirteen component fields are assigned by this point, so every getter of the
        // returned component can run.
        return component;
    }
}
