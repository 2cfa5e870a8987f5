/*
 * Returns the AppComponent's restructuringApi field, typed TelraLiaApi, unchanged on every call.
 */
package app.di.sales;

import inject.Provider;

import ru.melrano.mobile.feature.efs.telralia.api.di.TelraLiaApi;

public final class TelraLiaProvider
        implements Provider<TelraLiaApi> {
    public final AppComponent component;

    public TelraLiaProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final TelraLiaApi get() {
        return component.restructuringApi;
    }
}
