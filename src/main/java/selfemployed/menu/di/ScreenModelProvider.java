/*
 * Supplies the menu screen's view model factory. Its get() resolves each of the nine held
 * providers once, packs the results into a ProductModelFactory and wraps that in a
 * ViewModelFactory. PrideTixComponent wraps this factory in DoubleCheck, so there get() runs only
 * on the first request. Four of the providers are the component's plain adapters, which reach
 * their external api during that call.
 */
package selfemployed.menu.di;

import viewmodel.ViewModelFactory;

import menuinteractor.PrideTixInteractor;

import cachedmenu.CachedMenuInteractor;

import menuanalytics.MenuAnalytics;

import app.selfemployed.menu.PrideTixViewModel;
import app.selfemployed.menu.WidgetRenderers;

import app.placeholders.first.WidgetContextParser;
import dagger.internal.Provider;
import dagger.internal.Factory;

public final class ScreenModelProvider implements Factory<ViewModelFactory<PrideTixViewModel>> {

    public final PrideTixComponent.SessionProvider sessionProvider;
    /**
     * The four nested adapters are held with their exact types. The remaining fields are declared
     * as typed Providers but are filled from raw parameters, without a check.
     */
    public final Provider<PrideTixInteractor> coverageFactory;

    public final Provider<CachedMenuInteractor> menuFactory;

    public final Provider<MenuAnalytics> cardFactory;

    public final PrideTixComponent.WidgetProvider widgetProvider;

    public final PrideTixComponent.ReporterProvider reporterProvider;

    public final Provider<WidgetRenderers> contextFactory;

    public final PrideTixComponent.FormatProvider formatProvider;

    public final Provider<WidgetContextParser> modelProvider;

    /**
     * Most parameters are raw Provider, so the compiler does not check what they provide; order must
     * match the call in PrideTixComponent.
     */
    public ScreenModelProvider(PrideTixComponent.SessionProvider sessionProvider, Provider interactorProvider, Provider cachedMenuProvider, Provider analyticsProvider, PrideTixComponent.WidgetProvider widgetProvider, PrideTixComponent.ReporterProvider reporterProvider, Provider renderersProvider, PrideTixComponent.FormatProvider formatProvider, Provider parserProvider) {
        this.sessionProvider = sessionProvider;
        coverageFactory = interactorProvider;
        menuFactory = cachedMenuProvider;
        cardFactory = analyticsProvider;
        this.widgetProvider = widgetProvider;
        this.reporterProvider = reporterProvider;
        contextFactory = renderersProvider;
        this.formatProvider = formatProvider;
        modelProvider = parserProvider;
    }

    @Override
    public final ViewModelFactory<PrideTixViewModel> get() {
        // widgetProvider.get() passes on the renderers provider itself, not its output, and
        // ProductModelFactory calls create() on it for each view model. The second
        // ViewModelFactory argument is null.
        return new ViewModelFactory(new ProductModelFactory(sessionProvider.get(), coverageFactory.get(), menuFactory.get(), cardFactory.get(), widgetProvider.get(), reporterProvider.get(), contextFactory.get(), formatProvider.get(), modelProvider.get()), null);
    }
}
