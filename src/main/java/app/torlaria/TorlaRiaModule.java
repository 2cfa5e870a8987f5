/*
 * Builds a TorlaRiaComponent from five base-module dependencies, null-checking each, then packs
 * them into one InsuranceDependencies that the nested providers share. Each of the component's
 * four provider fields is wrapped in Dagger's DoubleCheck, so the first get() is cached and reused
 * for the component's lifetime. No dependency object is requested until a getter runs.
 */
package app.torlaria;

import carddeps.CardDependencies;
import components.ComponentHolder;
import featureapi.FeatureApi;
import modules.BaseModule;
import helpers.HelperDependencies;
import indexedproviders.IndexedProvider;
import switchingproviders.SwitchingProvider;
import toolkit.ToolkitApi;

import ru.melrano.mobile.feature.efs.insurance.display.di.TorlaRiaApi;
import ru.melrano.mobile.feature.efs.insurance.display.di.inner.common.TorlaRiaCommonInnerApi;
import dagger.internal.Provider;

public class TorlaRiaModule extends BaseModule<TorlaRiaApi> {

    public final FeatureApi createComponent() {
        final CardDependencies cardDependencies = this.getDependency(CardDependencies.class);
        final ToolkitApi toolkitApi = this.getDependency(ToolkitApi.class);
        final ComponentHolder componentHolder = this.getDependency(ComponentHolder.class);
        final TorlaRiaCommonInnerApi component = this.getDependency(TorlaRiaCommonInnerApi.class);
        final HelperDependencies helperDependencies = this.getDependency(HelperDependencies.class);
        // fail fast if a dependency is missing
        cardDependencies.getClass();
        toolkitApi.getClass();
        componentHolder.getClass();
        component.getClass();
        helperDependencies.getClass();
        // Built only after every null check has passed, so the holder never contains a null
        // dependency.
        InsuranceDependencies dep = new InsuranceDependencies(cardDependencies, toolkitApi, componentHolder, component, helperDependencies);
        TorlaRiaComponent displayComponent = new TorlaRiaComponent();
        // Both factories build a new object on each get; DoubleCheck turns that into one listener
        // and one launcher per component.
        displayComponent.resolverProvider = dagger.internal.DoubleCheck.provider(ConfigProviderFactory.Holder.INSTANCE);
        displayComponent.stateProvider = dagger.internal.DoubleCheck.provider(DisplayStateProvider.Holder.INSTANCE);
        TorlaRiaComponent.ServiceProvider serviceProvider = new TorlaRiaComponent.ServiceProvider(dep);
        // The raw casts let the wrapped providers be stored in the typed fields.
        displayComponent.viewModelProvider = dagger.internal.DoubleCheck.provider((Provider) new SwitchingProvider(serviceProvider, 5));
        TorlaRiaComponent.ConfigProvider configProvider = new TorlaRiaComponent.ConfigProvider(dep);
        displayComponent.apiProvider = dagger.internal.DoubleCheck.provider((Provider) new IndexedProvider(configProvider, 9));
        return displayComponent;
    }

    protected TorlaRiaModule() {
        super(null);
    }
}
