package app.di.providers2;

import navigation.Navigator;
import navigationapi.NavigationApi;

public final class NavigatorProvider implements cs.a<Navigator> {
    public final NavigationApi api;

    public NavigatorProvider(NavigationApi navigationApi) {
        this.api = navigationApi;
    }

    @Override // cs.a
    public final Navigator get() {
        // The navigator is returned directly on each call, without the BB.a.h step used elsewhere.
        return this.api.getNavigator();
    }
}
