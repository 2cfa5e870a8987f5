/*
 * Works as an eight-way factory: the index fixed at construction selects which object get() builds
 * from two providers. v2 is resolved in every branch. v1 is resolved for the file cache,
 * dispatcher, tracker and widget interactor branches. In the four path branches v1 is passed
 * unresolved to PathDeeplinkHandler, so that handler receives the provider itself. Each get()
 * builds a new object.
 */
package selfemployed.menu.di;

import filecache.FileCaches;

import cachefiles.FileCache;

import storage.FileStorage;

import menufilecache.MenuFileCacheImpl;

import cache.CacheFactory;

import dispatchers.CoroutineDispatchers;

import deeplinkhandlers.DeeplinkHandlerRegistry;
import deeplinkhandlers.DeeplinkPathMatcher;

import pathhandlers.PathDeeplinkHandler;

import deeplinkparsing.DeeplinkParser;

import deeplinkrouting.DeeplinkDispatcher;

import analytics.AnalyticsGateway;

import featuretoggle.FeatureToggleFacade;

import analyticstracking.AnalyticsTracker;

import widgetsources.WidgetSource;

import toggles.FeatureToggleManager;

import widgetinteractors.WidgetInteractor;

import widgettoggles.WidgetToggles;
import dagger.internal.Provider;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory {

    /**
     * Values 0 to 6 pick a specific case. Any other value, negative included, falls to the
     * product-buy path handler.
     */
    public final int index;

    public final Provider v1;

    public final Provider v2;

    public ServiceFactory(Provider v1, Provider v2, int index) {
        this.index = index;
        this.v1 = v1;
        this.v2 = v2;
    }

    // The index picks which object this factory builds.
    @Override
    public final Object get() {
        int index = this.index;
        Provider source = this.v1;
        switch (index) {
            case 0:
                CacheFactory cacheFactory = (CacheFactory) source.get();
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) this.v2.get();
                // Example: with index 0, v1 yields the CacheFactory and v2 the dispatchers, and
                // the file cache is requested under the fixed name SEMP_MENU_FILE_CACHE, so every
                // object from this branch asks for that same name.
                FileCache fileCache = FileCaches.create(cacheFactory, "SEMP_MENU_FILE_CACHE");
                // The cast through Object skips the compile-time check, so if the file cache is
                // not a FileStorage this throws ClassCastException at runtime.
                return new MenuFileCacheImpl((FileStorage) (Object) fileCache, dispatchers);
            case 1:
                DeeplinkPathMatcher coverageMatcher = (DeeplinkPathMatcher) this.v2.get();
                return new PathDeeplinkHandler(coverageMatcher.forPath("insurance/contracts/coverage"), source);
            case 2:
                DeeplinkParser parser = (DeeplinkParser) source.get();
                return new DeeplinkDispatcher(parser, (DeeplinkHandlerRegistry) this.v2.get());
            case 3:
                DeeplinkPathMatcher operationMatcher = (DeeplinkPathMatcher) this.v2.get();
                return new PathDeeplinkHandler(operationMatcher.forPath("history/operationDetail"), source);
            case 4:
                DeeplinkPathMatcher languageMatcher = (DeeplinkPathMatcher) this.v2.get();
                return new PathDeeplinkHandler(languageMatcher.forPath("telvoFen/change"), source);
            case 5:
                AnalyticsGateway analyticsGateway = (AnalyticsGateway) source.get();
                FeatureToggleFacade featureToggleFacade = (FeatureToggleFacade) this.v2.get();
                return new AnalyticsTracker(analyticsGateway, featureToggleFacade);
            case 6:
                WidgetSource widgetSource = (WidgetSource) source.get();
                FeatureToggleManager toggleManager = (FeatureToggleManager) this.v2.get();
                // The WidgetToggles feature is fetched when the object is built, so the interactor
                // holds the toggles the manager returned at that moment.
                return new WidgetInteractor(widgetSource, (WidgetToggles) toggleManager.getFeature(WidgetToggles.class));
            default:
                DeeplinkPathMatcher productMatcher = (DeeplinkPathMatcher) this.v2.get();
                return new PathDeeplinkHandler(productMatcher.forPath("welfare/investments/funds/private/product/buy"), source);
        }
    }
}
