/*
 * Supplies the Android Context by asking the AppComponent's navigationApi on every call and
 * passing the result to ObjectChecks.checkNotNullFromComponent before returning it.
 */
package app.di.sales;

import android.content.Context;

import checks.ObjectChecks;

import inject.Provider;

public final class ContextProvider
        implements Provider<Context> {
    public final AppComponent component;

    public ContextProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Context get() {
        Context context = component.navigationApi.getContext();
        ObjectChecks.checkNotNullFromComponent(context);
        return context;
    }
}
