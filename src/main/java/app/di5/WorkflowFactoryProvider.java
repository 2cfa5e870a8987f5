/*
 * Dagger factory that assembles a DefaultWorkflowFactory from eleven injected providers. Each
 * get() asks every provider for a fresh value, then reads the reload and delete toggles from the
 * resolved FeatureToggleManager. The result is a new WorkflowFactory on each call, unless a
 * provider caches its own value. Four providers are concrete di5 classes, so their non-null checks
 * apply. The other seven are generic providers whose behaviour comes from wherever they are bound.
 */
package app.di5;

import app.ui.SizeLabelFormatter;

import app.ui.callbacks.AnalyticsSink;

import datasource.DataCache;

import datasource.DataClient;

import datasource.DataRepository;

import delete.DeleteToggle;

import factoryimpl.DefaultWorkflowFactory;

import gateway.Gateway;

import interactor.Interactor;

import mapper.Mapper;

import reload.ReloadToggle;

import resources.ResourceManager;

import settings.Settings;

import toggles.FeatureToggleManager;

import workflowfactory.WorkflowFactory;
import dagger.internal.Provider;
import dagger.internal.Factory;

public final class WorkflowFactoryProvider
        implements Factory<WorkflowFactory> {

    /**
     * The field names do not follow the bound types: context yields the Gateway, config the
     * Settings, session the ResourceManager, settings the FeatureToggleManager, store the
     * AnalyticsSink and analytics the SizeLabelFormatter.
     */
    public final GatewayProvider context;

    public final SettingsProvider config;

    public final FormatterProvider session;

    public final Provider<DataClient> client;

    public final Provider<DataCache> cache;

    public final Provider<DataRepository> repository;

    public final Provider<Interactor> interactor;

    public final Provider<Mapper> mapper;

    public final Provider<AnalyticsSink> store;

    public final NetworkProvider settings;

    public final Provider<SizeLabelFormatter> analytics;

    public WorkflowFactoryProvider(GatewayProvider context, SettingsProvider config, FormatterProvider session,
                                   Provider<DataClient> client, Provider<DataCache> cache, Provider<DataRepository> repository,
                                   Provider<Interactor> interactor, Provider<Mapper> mapper,
                                   Provider<AnalyticsSink> store, NetworkProvider settings,
                                   Provider<SizeLabelFormatter> analytics) {
        this.context = context;
        this.config = config;
        this.session = session;
        this.client = client;
        this.cache = cache;
        this.repository = repository;
        this.interactor = interactor;
        this.mapper = mapper;
        this.store = store;
        this.settings = settings;
        this.analytics = analytics;
    }

    @Override
    public final WorkflowFactory get() {
        // All providers are resolved before the toggles are read, so a failing provider stops
        // construction before any toggle lookup.
        final Gateway contextValue = context.get();
        final Settings configValue = config.get();
        final ResourceManager sessionValue = session.get();
        final DataClient clientValue = client.get();
        final DataCache cacheValue = cache.get();
        final DataRepository repositoryValue = repository.get();
        final Interactor interactorValue = interactor.get();
        final Mapper mapperValue = mapper.get();
        final AnalyticsSink storeValue = store.get();
        final FeatureToggleManager toggleManager = settings.get();
        final SizeLabelFormatter sizeFormatter = analytics.get();
        // The toggles are resolved once per get() and passed in as values, so the built factory
        // holds these two toggle objects rather than the manager.
        ReloadToggle reload = toggleManager.getToggle(ReloadToggle.class);
        DeleteToggle delete = toggleManager.getToggle(DeleteToggle.class);

        // Arguments are positional. When DefaultWorkflowFactory's constructor changes, this order
        // has to change with it.
        return new DefaultWorkflowFactory(
                contextValue,
                configValue,
                sessionValue,
                clientValue,
                cacheValue,
                repositoryValue,
                interactorValue,
                mapperValue,
                storeValue,
                reload,
                delete,
                sizeFormatter
        );
    }
}
