/*
 * Builds PrideTixViewModel instances from nine dependencies that ScreenModelProvider resolves
 * once. Every get() creates a new view model. Each one reuses the same stored objects, except that
 * the widget renderers provider's create() runs again on each call.
 */
package selfemployed.menu.di;

import dispatchers.CoroutineDispatchers;

import menuinteractor.PrideTixInteractor;

import cachedmenu.CachedMenuInteractor;

import menuanalytics.MenuAnalytics;

import widgets.WidgetRenderersProvider;

import resources.ResourceManager;

import advformats.AdvFormatsInteractor;

import app.selfemployed.menu.PrideTixViewModel;
import app.selfemployed.menu.WidgetRenderers;

import app.placeholders.first.WidgetContextParser;

/**
 * Holds already resolved dependencies and builds a new PrideTixViewModel on each get(); all view
 * models from one instance share these same dependencies.
 */
public final class ProductModelFactory implements V5.g {

    public final CoroutineDispatchers session;
    public final PrideTixInteractor coverageFactory;

    public final CachedMenuInteractor menuFactory;

    public final MenuAnalytics cardFactory;

    public final WidgetRenderersProvider widgetProvider;

    public final ResourceManager reporterProvider;

    public final WidgetRenderers contextFactory;

    public final AdvFormatsInteractor formatProvider;

    public final WidgetContextParser modelProvider;

    /**
     * Arguments are stored as passed, with no null checks. Their order matches the call in
     * ScreenModelProvider.
     */
    public ProductModelFactory(CoroutineDispatchers dispatchers, PrideTixInteractor interactor, CachedMenuInteractor cachedMenuInteractor, MenuAnalytics analytics, WidgetRenderersProvider renderersProvider, ResourceManager resourceManager, WidgetRenderers widgetRenderers, AdvFormatsInteractor advFormatsInteractor, WidgetContextParser widgetContextParser) {
        session = dispatchers;
        coverageFactory = interactor;
        menuFactory = cachedMenuInteractor;
        cardFactory = analytics;
        widgetProvider = renderersProvider;
        reporterProvider = resourceManager;
        contextFactory = widgetRenderers;
        formatProvider = advFormatsInteractor;
        modelProvider = widgetContextParser;
    }

    @Override
    public final Object get() {
        // create() runs once per view model, so each receives whatever the renderers provider
        // makes at that moment. The other eight arguments go in as stored, in the view model
        // constructor's order.
        return new PrideTixViewModel(session, coverageFactory, menuFactory, cardFactory, widgetProvider.create(), reporterProvider, contextFactory, formatProvider, modelProvider);
    }
}
