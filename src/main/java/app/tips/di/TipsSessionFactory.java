/*
 * Creates a TipsSession for an id by calling get on each of the five providers held in
 * TipsSessionProviders and passing the results, in that order, to the session constructor.
 */
package app.tips.di;

import analytics.AnalyticsPlugin;
import mappers.ContentMapper;
import mappers.SharedMapper;
import session.TipsSession;
import session.TipsSessionProviders;
import tipssource.PagingRepository;
import source.TipsSource;

public final class TipsSessionFactory implements TipsSessionCreator {
    public final TipsSessionProviders providers;

    public TipsSessionFactory(TipsSessionProviders providers) {
        this.providers = providers;
    }

    @Override
    public TipsSession createSession(String id) {
        TipsSessionProviders sessionProviders = this.providers;
        // Provider values are fetched on every call, so whether two sessions share objects depends
        // on those providers.
        return new TipsSession(id, sessionProviders.pagingRepositoryProvider.get(), sessionProviders.tipsSourceProvider.get(), sessionProviders.analyticsPluginProvider.get(), sessionProviders.contentMapperProvider.get(), sessionProviders.sharedMapperProvider.get());
    }
}
