/*
 * Creates an ElleDexComponent wired to the shared ElleDexDependenciesModule through
 * DoubleCheck.provider, which caches its first result; every createComponent call makes a new
 * wrapper, so each component has its own cache.
 */
package elledex.api;

import dagger.internal.DoubleCheck;

import featureapi.FeatureApi;

import modules.BaseInnerModule;

import ru.melrano.mobile.feature.efs.elledex.api.di.ElleDexApi;

public class ElleDexComponentFactory extends BaseInnerModule<ElleDexApi> {
    public final FeatureApi createComponent() {
        ElleDexComponent component = new ElleDexComponent();
        // Every component is built from the one shared ElleDexDependenciesModule instance.
        component.dependencyProvider = DoubleCheck.provider(ElleDexDependenciesModule.SingletonHolder.instance);
        return component;
    }
}
