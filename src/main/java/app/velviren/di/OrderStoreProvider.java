/*
 * Factory that returns a new InnerDependencies on each get; Holder keeps one shared factory
 * instance, created when Holder is first loaded.
 */
package app.velviren.di;

import inner.InnerDependencies;

import providers.Factory;

public final class OrderStoreProvider implements Factory<InnerDependencies> {

    public static final class Holder {
        public static final OrderStoreProvider instance = new OrderStoreProvider();
    }

    @Override
    public final InnerDependencies get() {
        return new InnerDependencies();
    }
}
