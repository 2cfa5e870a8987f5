/*
 * Dagger factory that assembles a new WorkflowWidget on every get() call from seven injected
 * providers. Five of them are the concrete factories in this package, while ViewActions and
 * IdentityProviderRepository come through plain Provider interfaces. Each call resolves every
 * provider once and then builds three values locally: the ModuleDependency read from the
 * ScreenConfig, a WidgetTemplate.Factory bound to the Context, and an
 * IdentityCardBackgroundProvider created from CardBackgrounds. A fresh ErrorHandler is also made
 * per call, so no two widgets built here share one.
 */
package app.cardorder;

import widgettemplate.WidgetTemplate;

import screenconfig.ScreenConfig;

import errorhandling.ErrorHandler;

import moduledependency.ModuleDependency;

import app.analytics.order.ViewActions;

import identityrepository.IdentityProviderRepository;

import dispatchers.CoroutineDispatchers;

import identitycache.IdentityCacheStateProvider;

import cardbackground.CardBackgrounds;
import cardbackground.IdentityCardBackgroundProvider;

import cardstyle.CardStyle;

import workflowwidget.WorkflowWidget;

import android.content.Context;
import dagger.internal.Provider;
import dagger.internal.Factory;

public final class WorkflowWidgetFactory implements Factory<WorkflowWidget> {
    public final ContextFactory contextFactory;
    public final Provider<IdentityProviderRepository> identityProviderRepositoryProvider;
    public final LocalStorageFactory localStorageFactory;
    public final NavigatorFactory navigatorFactory;
    public final ScreenConfigFactory screenConfigFactory;
    public final ScreenDataFactory screenDataFactory;
    public final Provider<ViewActions> viewActionsProvider;

    /**
     * Parameter order differs from both the field order and the WorkflowWidget argument order.
     * Callers pass, by position: context, screen config, view actions, dispatchers, identity
     * repository, identity cache state, card backgrounds.
     */
    public WorkflowWidgetFactory(ContextFactory properties, ScreenConfigFactory screenConfigProvider, Provider<ViewActions> viewActionsProvider2, LocalStorageFactory localStorage, Provider<IdentityProviderRepository> identityProviderRepositoryProvider2, ScreenDataFactory screenDataProvider, NavigatorFactory navigatorProvider) {
        this.contextFactory = properties;
        this.screenConfigFactory = screenConfigProvider;
        this.viewActionsProvider = viewActionsProvider2;
        this.localStorageFactory = localStorage;
        this.identityProviderRepositoryProvider = identityProviderRepositoryProvider2;
        this.screenDataFactory = screenDataProvider;
        this.navigatorFactory = navigatorProvider;
    }

    @Override
    public WorkflowWidget get() {
        // Every provider is queried on each call, and the null-checked factories throw here,
        // before any widget object is created, if their source API returns null.
        Context context = this.contextFactory.get();
        ScreenConfig screenConfig = this.screenConfigFactory.get();
        ViewActions viewActions = this.viewActionsProvider.get();
        CoroutineDispatchers localStorage = this.localStorageFactory.get();
        IdentityProviderRepository identityProviderRepository = this.identityProviderRepositoryProvider.get();
        IdentityCacheStateProvider screenData = this.screenDataFactory.get();
        CardBackgrounds cardBackgroundProvider = this.navigatorFactory.get();
        // screenConfig is dereferenced without a local check. This relies on ScreenConfigFactory
        // having already rejected a null config.
        ModuleDependency moduleDependency = screenConfig.getModuleDependency();
        WidgetTemplate.Factory widgetTemplateFactory = new WidgetTemplate.Factory(context);
        ErrorHandler errorHandler = new ErrorHandler();
        // The card style is fixed to STANDARD. The CardBackgrounds value is used only to create
        // this provider and is not passed on itself.
        IdentityCardBackgroundProvider identityCardBackgroundProvider = cardBackgroundProvider.create(CardStyle.STANDARD);
        // Context and ScreenConfig are not handed to WorkflowWidget directly; they reach it only
        // through widgetTemplateFactory and moduleDependency. Arguments follow the WorkflowWidget
        // constructor order.
        return new WorkflowWidget(errorHandler, moduleDependency, widgetTemplateFactory, localStorage, screenData, viewActions, identityProviderRepository, identityCardBackgroundProvider);
    }
}
