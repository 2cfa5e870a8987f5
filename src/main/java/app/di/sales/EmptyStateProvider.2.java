/*
 * Returns a new EmptyState on each get, and the nested holder keeps one shared provider instance.
 */
package app.di.sales;

import inject.Provider;

import emptystate.EmptyState;

public final class EmptyStateProvider implements Provider<EmptyState> {

    public static final class EmptyStateHolder {
        public static final EmptyStateProvider INSTANCE = new EmptyStateProvider();
    }

    @Override
    public final EmptyState get() {
        return new EmptyState();
    }
}
