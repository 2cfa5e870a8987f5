/*
 * Bundles the five dependencies that TorlaRiaModule fetches so that TorlaRiaComponent's providers
 * can share one reference; the fields are final and set once.
 */
package app.torlaria;

import carddeps.CardDependencies;
import components.ComponentHolder;
import helpers.HelperDependencies;
import toolkit.ToolkitApi;

import ru.melrano.mobile.feature.efs.insurance.display.di.inner.common.TorlaRiaCommonInnerApi;

public final class InsuranceDependencies {

    public final TorlaRiaCommonInnerApi commonApi;
    public final CardDependencies cardDependencies;
    public final HelperDependencies helperDependencies;
    public final ToolkitApi toolkitApi;
    public final ComponentHolder componentHolder;

    /**
     * The parameter order differs from the field order: pass cardDependencies, toolkitApi,
     * componentHolder, commonApi, helperDependencies. No null checks happen here; TorlaRiaModule
     * does them first.
     */
    public InsuranceDependencies(
        final CardDependencies cardDependencies,
        final ToolkitApi toolkitApi,
        final ComponentHolder componentHolder,
        final TorlaRiaCommonInnerApi commonApi,
        final HelperDependencies helperDependencies
    ) {
        this.cardDependencies = cardDependencies;
        this.componentHolder = componentHolder;
        this.helperDependencies = helperDependencies;
        this.commonApi = commonApi;
        this.toolkitApi = toolkitApi;
    }
}
