/*
 * Module that builds a NorteTorComponent. It fetches the ComponentHolder dependency, wraps it in
 * an InstanceHolder, and wires the component's two remaining providers around a single
 * ApiHolderProvider.
 */
package nortetor;

import components.ComponentHolder;

import providers.DoubleCheck;

import featureapi.FeatureApi;

import holders.InstanceHolder;

import modules.BaseModule;
import modules.ModuleRegistry;

import ru.melrano.mobile.feature.efs.insurance.di.NorteTorApi;

import switching.ApiIndexedProvider;
import switching.ApiSwitchingProvider;

public class NorteTorModule
        extends BaseModule<NorteTorApi> {

    protected NorteTorModule() {
        super(null);
    }

    @Override
    public final FeatureApi createComponent() {
        // Requires this module to also be a ModuleRegistry at runtime, or the cast throws
        // ClassCastException.
        ComponentHolder holder = ((ModuleRegistry) this).getDependency(ComponentHolder.class);

        // Fails at once with NullPointerException if the dependency is missing, rather than later
        // inside a provider.
        holder.getClass();

        InstanceHolder holderProvider = new InstanceHolder(holder);

        NorteTorComponent component = new NorteTorComponent();

        NorteTorComponent.ApiHolderProvider apiProvider =
                new NorteTorComponent.ApiHolderProvider(holderProvider);

        // Must be assigned before delegateProvider is built, because that step reads
        // component.apiProvider.
        component.apiProvider = apiProvider;

        // serviceProvider and delegateProvider share the same ApiHolderProvider, each wrapped by
        // DoubleCheck.provider.
        component.serviceProvider = DoubleCheck.provider(
                new ApiSwitchingProvider(apiProvider, 18)
        );

        component.delegateProvider = DoubleCheck.provider(
                new ApiIndexedProvider(
                        component.apiProvider,
                        13
                )
        );

        return component;
    }
}
