package app.di.providers2;

import navigation.Navigator;
import navigationapi.NavigationApi;
import dagger.internal.Provider;

public final class NavigatorProvider implements Provider<Navigator> {
    public final NavigationApi api;

    public NavigatorProvider(NavigationApi navigationApi) {
        this.api = navigationApi;
    }

    @Override // Provider
    public final Navigator get() {
        // The navigator is returned directly on each call, without the dagger.internal.Preconditions.checkNotNullFromProvides step used elsewhere.
        return this.api.getNavigator();
    }
}
