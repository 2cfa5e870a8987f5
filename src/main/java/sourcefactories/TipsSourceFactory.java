/*
 * Supplies the tips screens' data source through the provider interface. Each call to get asks
 * every injected provider for its current value and wires a new TipsRepository from them, so this
 * factory keeps no repository of its own and each caller gets a separate one. The details
 * converter is the one object not taken from a provider: every repository gets the same shared
 * instance.
 */
package sourcefactories;

import analytics.AnalyticsPlugin;
import app.tips.paging.TipsRepository;
import converter.DetailsScreenConverter;
import converters.MainScreenConverter;
import dispatchers.CoroutineDispatchers;
import loading.LoadingAnimationRepository;
import provider.DependencyProvider;
import source.TipsSource;
import tipsapi.TipsServiceApi;

/** Makes the tips repository, the source of the tips screens' data. */
public final class TipsSourceFactory implements DependencyProvider<TipsSource> {
    /**
     * The providers are only read inside get, not at construction, so building this factory
     * resolves none of them.
     */
    private final DependencyProvider<TipsServiceApi> api;
    private final DependencyProvider<MainScreenConverter> mainScreenConverter;
    private final DependencyProvider<AnalyticsPlugin> analyticsPlugin;
    private final DependencyProvider<CoroutineDispatchers> dispatchers;
    private final DependencyProvider<LoadingAnimationRepository> loadingAnimationRepository;
    // The number the component gives each of its factories, and its flag.
    private final int variant;
    private final boolean flag;

    public TipsSourceFactory(DependencyProvider<TipsServiceApi> api, DependencyProvider<MainScreenConverter> mainScreenConverter,
                             DependencyProvider<AnalyticsPlugin> analyticsPlugin, DependencyProvider<CoroutineDispatchers> dispatchers,
                             DependencyProvider<LoadingAnimationRepository> loadingAnimationRepository, int variant, boolean flag) {
        this.api = api;
        this.mainScreenConverter = mainScreenConverter;
        this.analyticsPlugin = analyticsPlugin;
        this.dispatchers = dispatchers;
        this.loadingAnimationRepository = loadingAnimationRepository;
        this.variant = variant;
        this.flag = flag;
    }

    @Override
    public TipsSource get() {
        // The arguments follow the repository constructor's order, which puts the dispatchers
        // before the main screen converter, unlike the field order above.
        return new TipsRepository(api.get(), dispatchers.get(), mainScreenConverter.get(), analyticsPlugin.get(),
                DetailsScreenConverter.INSTANCE, loadingAnimationRepository.get());
    }
}
