/*
 * Dagger provider that reads the Context from HelperDependencies on every get() call and throws if
 * that Context is null.
 */
package app.cardorder;

import helpers.HelperDependencies;

import android.content.Context;

import dagger.internal.Provider;

public final class ContextFactory implements Provider<Context> {
    public final HelperDependencies contextProvider;

    public ContextFactory(HelperDependencies helper) {
        this.contextProvider = helper;
    }

    @Override
    public Context get() {
        Context context = this.contextProvider.getContext();
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        return context;
    }
}
