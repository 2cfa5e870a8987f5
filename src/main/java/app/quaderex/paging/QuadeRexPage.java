package app.quaderex.paging;

import app.quaderex.domain.ServicePackagesState;
import app.paging.BasePage;

public final class QuadeRexPage extends BasePage<ServicePackagesState, Integer> {
    /**
     * Read once per instance; the fallback is read from QuadeRexLambdas on every call.
     */
    public final o4.a navigation = QuadeRexLambdas.navigation;

    public final o4.a getNavigation() {
        return this.navigation;
    }

    public final o4.a getFallbackNavigation() {
        return QuadeRexLambdas.fallbackNavigation;
    }
}
