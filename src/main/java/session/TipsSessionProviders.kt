package session

import analytics.AnalyticsPlugin
import mappers.ContentMapper
import mappers.SharedMapper
import provider.DependencyProvider
import source.TipsSource
import tipssource.PagingRepository

/** The tips component's providers that each tips search session is made from. */
class TipsSessionProviders(
    @JvmField val pagingRepositoryProvider: DependencyProvider<PagingRepository>,
    @JvmField val tipsSourceProvider: DependencyProvider<TipsSource>,
    @JvmField val analyticsPluginProvider: DependencyProvider<AnalyticsPlugin>,
    @JvmField val contentMapperProvider: DependencyProvider<ContentMapper>,
    @JvmField val sharedMapperProvider: DependencyProvider<SharedMapper>,
)
