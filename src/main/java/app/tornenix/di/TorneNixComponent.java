/*
 * Backs TorneNixInnerApi with public provider fields that TorneNixModule.createComponent fills in,
 * and each interface getter delegates to get on one of those fields. The nested classes are thin
 * adapters: each calls one accessor on an external dependency object per request and keeps no
 * instance of its own. The module composes these adapters into factories wrapped in DoubleCheck.
 * The getters read only those wrapped fields, so repeated calls return the object made on first
 * use.
 */
package app.tornenix.di;

import ru.melrano.mobile.core.workflow2.engine.api.models.data.ApiMapper;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.card.solutions.workflow.api.di.CardSolutionsWorkflowApi;
import ru.melrano.mobile.feature.efs.tornenix.impl.di.inner.TorneNixInnerApi;

import imaging.SettingsDependencies;

import carddeps.CardDependencies;
import launcher.LauncherData;
import launcher.LauncherApi;
import resources.ResourceManager;
import cardworkflow.ApiProvider;
import widgets.api.ComponentKey;
import imaging.ImageLoaderProvider;
import imageloader.ImageLoader;
import app.tornenix.analytics.TorneNixAnalyticsPlugin;
import app.tornenix.analytics.TorneNixWorkflowAnalytics;
import settings.Settings;
import statemachine.WorkflowStateMachine;
import widgetsprovider.WidgetsProvider;
import workflowcore.WorkflowCoreConfig;
import options.OptionsApi;
import corefeature.CoreFeature;
import helpers.HelperDependencies;
import toggles.FeatureToggleManager;
import mapping.ApiMapperProvider;
import components.ComponentHolder;
import icons.IconResolver;
import widgetscore.WidgetsCoreApi;
import coreapi.CoreApi;
import analytics.AnalyticsGateway;
import dagger.internal.Provider;

/**
 * Every field starts null and is filled by TorneNixModule.createComponent; calling a getter
 * before that throws NullPointerException.
 */
public final class TorneNixComponent implements TorneNixInnerApi {

    /**
     * Backs getApiMapper. Assigned in TorneNixModule after apiMapperProviderSource exists.
     */
    public Provider<ApiMapper> workflowDataProvider;

    /**
     * Adapter over SettingsDependencies; only the module reads it, as an input to
     * ApiProviderFactory, and no getter here uses it.
     */
    public SettingsProvider settingsProvider;

    /**
     * Cached ApiProviderFactory product behind getWorkflowConfig; the module also passes this
     * field into ScreenViewModel.
     */
    public Provider<ApiProvider> workflowProvider;

    /**
     * Cached PluginFactory product behind getMapper; the same provider object is handed to
     * ApiProviderFactory and TrackingFactory, so all of them share one plugin instance.
     */
    public Provider<TorneNixAnalyticsPlugin> aLabelsProvider;

    /**
     * Plain adapter returning OptionsApi from the workflow core; used only as a ScreenViewModel
     * input.
     */
    public WorkflowStateProvider workflowStateProvider;

    /**
     * Cached TrackingFactory product behind getAnalyticsPlugin, also fed to ScreenViewModel.
     */
    public Provider<TorneNixWorkflowAnalytics> workflowEventProvider;

    /**
     * FeatureToggleManager adapter shared by PluginFactory, ApiProviderFactory and
     * TrackingFactory.
     */
    public LabelsProvider labelsProvider;

    /**
     * Adapter yielding ImageLoader, consumed by ApiProviderFactory.
     */
    public ImageLoaderHolder mapperProvider;

    /**
     * Adapter yielding ResourceManager, consumed by ApiProviderFactory.
     */
    public ResourcesProvider provider;

    /**
     * Uncached adapter yielding WidgetsProvider, one of the two inputs to ConfigFactory.
     */
    public GraphScalar widgetsProvider;

    /**
     * Cached WidgetFactory product built on the icon resolver adapter; the other input to
     * ConfigFactory.
     */
    public Provider<WidgetsCoreApi> stateProvider;

    /**
     * Cached ConfigFactory product behind getFieldSetDataProvider.
     */
    public Provider<WorkflowCoreConfig> tGraphScalar;

    /**
     * Cached ScreenViewModel product behind getWorkflowStateMachine.
     */
    public Provider<WorkflowStateMachine> workflowCoreProvider;

    /**
     * Asks ComponentHolder for the toggle manager each time get is called, so every caller sees
     * whatever the holder currently returns.
     */
    public static final class LabelsProvider implements Provider<FeatureToggleManager> {
        public final ComponentHolder componentHolder;

        public LabelsProvider(ComponentHolder componentHolder) {
            this.componentHolder = componentHolder;
        }

        @Override
        public FeatureToggleManager get() {
            FeatureToggleManager featureToggleManager = componentHolder.getFeatureToggleManager();
            // Every result passes through dagger.internal.Preconditions.checkNotNullFromProvides before being returned; most providers in this
            // class follow the same step.
            dagger.internal.Preconditions.checkNotNullFromProvides(featureToggleManager);
            return featureToggleManager;
        }
    }

    /**
     * Exposes the ComponentKey published by the card solutions workflow API; the module passes
     * this adapter to ApiProviderFactory.
     */
    public static final class WorkflowProvider implements Provider<ComponentKey> {
        public final CardSolutionsWorkflowApi workflowApi;

        public WorkflowProvider(CardSolutionsWorkflowApi workflowApi) {
            this.workflowApi = workflowApi;
        }

        @Override
        public ComponentKey get() {
            ComponentKey componentKey = workflowApi.getComponentKey();
            dagger.internal.Preconditions.checkNotNullFromProvides(componentKey);
            return componentKey;
        }
    }

    /**
     * Supplies the AnalyticsGateway from CardDependencies; PluginFactory is its only consumer.
     */
    public static final class ThemeProvider implements Provider<AnalyticsGateway> {
        public final CardDependencies cardDependencies;

        public ThemeProvider(CardDependencies cardDependencies) {
            this.cardDependencies = cardDependencies;
        }

        @Override
        public AnalyticsGateway get() {
            AnalyticsGateway analyticsGateway = cardDependencies.getAnalyticsGateway();
            dagger.internal.Preconditions.checkNotNullFromProvides(analyticsGateway);
            return analyticsGateway;
        }
    }

    /**
     * Fetches the ImageLoader from ImageLoaderProvider on each call.
     */
    public static final class ImageLoaderHolder implements Provider<ImageLoader> {
        public final ImageLoaderProvider imageLoaderProvider;

        public ImageLoaderHolder(ImageLoaderProvider imageLoaderProvider) {
            this.imageLoaderProvider = imageLoaderProvider;
        }

        @Override
        public ImageLoader get() {
            ImageLoader imageLoader = imageLoaderProvider.getImageLoader();
            dagger.internal.Preconditions.checkNotNullFromProvides(imageLoader);
            return imageLoader;
        }
    }

    /**
     * Fetches Settings from SettingsDependencies on each call.
     */
    public static final class SettingsProvider implements Provider<Settings> {
        public final SettingsDependencies provider;

        public SettingsProvider(SettingsDependencies provider) {
            this.provider = provider;
        }

        @Override
        public Settings get() {
            Settings settings = provider.getSettings();
            dagger.internal.Preconditions.checkNotNullFromProvides(settings);
            return settings;
        }
    }

    /**
     * Supplies CoreApi from the workflow core API; the module hands it only to ApiProviderFactory.
     */
    public static final class WorkflowDataProvider implements Provider<CoreApi> {

        public final WorkflowCoreExternalApi workflowCoreApi;

        public WorkflowDataProvider(WorkflowCoreExternalApi workflowCoreApi) {
            this.workflowCoreApi = workflowCoreApi;
        }

        @Override
        public CoreApi get() {
            CoreApi coreApi = workflowCoreApi.getCoreApi();
            dagger.internal.Preconditions.checkNotNullFromProvides(coreApi);
            return coreApi;
        }

    }

    /**
     * Supplies OptionsApi from the same workflow core API object that the other core adapters
     * wrap.
     */
    public static final class WorkflowStateProvider implements Provider<OptionsApi> {
        public final WorkflowCoreExternalApi workflowCoreApi;

        public WorkflowStateProvider(WorkflowCoreExternalApi workflowCoreApi) {
            this.workflowCoreApi = workflowCoreApi;
        }

        @Override
        public OptionsApi get() {
            OptionsApi optionsApi = workflowCoreApi.getOptionsApi();
            dagger.internal.Preconditions.checkNotNullFromProvides(optionsApi);
            return optionsApi;
        }
    }

    /**
     * Supplies CoreFeature to TrackingFactory.
     */
    public static final class WorkflowEventProvider implements Provider<CoreFeature> {
        public final WorkflowCoreExternalApi workflowCoreApi;

        public WorkflowEventProvider(WorkflowCoreExternalApi workflowCoreApi) {
            this.workflowCoreApi = workflowCoreApi;
        }

        @Override
        public CoreFeature get() {
            // Unlike most providers here, the result goes back without passing through dagger.internal.Preconditions.checkNotNullFromProvides.
            return workflowCoreApi.getCoreFeature();
        }
    }

    /**
     * Supplies LauncherData from LauncherApi; TrackingFactory is its only consumer.
     */
    public static final class ContextProvider implements Provider<LauncherData> {
        public final LauncherApi contextSource;


        public ContextProvider(LauncherApi contextSource) {
            this.contextSource = contextSource;
        }

        @Override
        public LauncherData get() {
            LauncherData launcherData = contextSource.getLauncherData();
            dagger.internal.Preconditions.checkNotNullFromProvides(launcherData);
            return launcherData;
        }
    }

    /**
     * Input to MapperFactory, whose cached product backs getApiMapper.
     */
    public static final class WorkflowCore implements Provider<ApiMapperProvider> {
        public final WorkflowCoreExternalApi workflowCoreApi;

        public WorkflowCore(WorkflowCoreExternalApi workflowCoreApi) {
            this.workflowCoreApi = workflowCoreApi;
        }

        @Override
        public ApiMapperProvider get() {
            // Returned without the dagger.internal.Preconditions.checkNotNullFromProvides step, matching WorkflowEventProvider and GraphScalar.
            return workflowCoreApi.getApiMapperProvider();
        }
    }

    /**
     * Fetches ResourceManager from HelperDependencies on each call.
     */
    public static final class ResourcesProvider implements Provider<ResourceManager> {
        public final HelperDependencies helperDependencies;

        public ResourcesProvider(HelperDependencies helperDependencies) {
            this.helperDependencies = helperDependencies;
        }

        @Override
        public ResourceManager get() {
            ResourceManager resourceManager = helperDependencies.getResourceManager();
            dagger.internal.Preconditions.checkNotNullFromProvides(resourceManager);
            return resourceManager;
        }
    }

    /**
     * Supplies IconResolver from the widgets core API; WidgetFactory is its only consumer.
     */
    public static final class IconResolverProvider implements Provider<IconResolver> {
        public final WorkflowWidgetsCoreExternalApi workflowWidgetsCoreApi;

        public IconResolverProvider(WorkflowWidgetsCoreExternalApi workflowWidgetsCoreApi) {
            this.workflowWidgetsCoreApi = workflowWidgetsCoreApi;
        }

        @Override
        public IconResolver get() {
            IconResolver iconResolver = workflowWidgetsCoreApi.getIconResolver();
            dagger.internal.Preconditions.checkNotNullFromProvides(iconResolver);
            return iconResolver;
        }

    }

    /**
     * Supplies WidgetsProvider from the widgets core API; the module stores it directly in the
     * widgetsProvider field and passes it to ConfigFactory.
     */
    public static final class GraphScalar implements Provider<WidgetsProvider> {
        public final WorkflowWidgetsCoreExternalApi workflowWidgetsCoreApi;

        public GraphScalar(WorkflowWidgetsCoreExternalApi workflowWidgetsCoreApi) {
            this.workflowWidgetsCoreApi = workflowWidgetsCoreApi;
        }

        @Override
        public WidgetsProvider get() {
            // Returned without the dagger.internal.Preconditions.checkNotNullFromProvides step.
            return workflowWidgetsCoreApi.getWidgetsProvider();
        }
    }

    /**
     * When built by TorneNixModule the field is a DoubleCheck wrapper, so repeated calls return
     * one plugin object.
     */
    @Override
    public TorneNixAnalyticsPlugin getMapper() {
        return aLabelsProvider.get();
    }

    /**
     * Returns the single state machine that ScreenViewModel produced on first use.
     */
    @Override
    public WorkflowStateMachine getWorkflowStateMachine() {
        return workflowCoreProvider.get();
    }

    /**
     * Returns the cached MapperFactory result, not a fresh mapper per call.
     */
    @Override
    public ApiMapper getApiMapper() {
        return workflowDataProvider.get();
    }

    /**
     * Returns the cached ApiProviderFactory result.
     */
    @Override
    public ApiProvider getWorkflowConfig() {
        return workflowProvider.get();
    }

    /**
     * Returns the cached TrackingFactory result, the same instance ScreenViewModel was given.
     */
    @Override
    public TorneNixWorkflowAnalytics getAnalyticsPlugin() {
        return workflowEventProvider.get();
    }

    /**
     * Returns the cached ConfigFactory result.
     */
    @Override
    public WorkflowCoreConfig getFieldSetDataProvider() {
        return tGraphScalar.get();
    }
}
